/*
 * A registration screen shown over the login collects name, surnames, email, birthday, an optional
 * mobile, the password twice, a language, an optional photo and two checkboxes. On submit it
 * validates the fields in a fixed order, gets a token, stores the token and the current legal-text
 * id in shared preferences, and then posts the registration. On success it may upload the photo
 * with the new user's temporary token, removes itself and calls back into the login fragment. When
 * a screen reader with touch exploration is on, field titles become hints, the language spinner is
 * replaced by a tappable text that opens a single-choice dialog, and each error popup sends focus
 * back to the field that failed. Listeners fill languageSelected, dateSelected and imageToUpload,
 * and these are read only at submit time.
 */
package com.brilazo.fgc.ui.fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.Annotation;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityEvent;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brilazo.fgc.MainActivity;
import com.brilazo.fgc.R;
import com.brilazo.fgc.databinding.FragmentRegisterRedisenyBinding;
import com.brilazo.fgc.persistence.SharedPreferencesManager;
import com.brilazo.fgc.ui.extended.DatePickerFragment;
import com.brilazo.fgc.ui.interfaces.DatePickerListener;
import com.brilazo.fgc.ui.interfaces.OnGetImageFinish;
import com.brilazo.fgc.ui.interfaces.PopupButtonsListener;
import com.brilazo.fgc.utils.AppUtils;
import com.brilazo.fgc.utils.LocalHelper;
import com.brilazo.fgc.ws.WSController;
import com.brilazo.fgc.ws.interfaces.WSResponseInterface;
import com.brilazo.fgc.ws.models.GlobalErrorFGC;
import com.brilazo.fgc.ws.models.LegalResponse;
import com.brilazo.fgc.ws.models.RegisterUserModelSend;
import com.brilazo.fgc.ws.models.RegisterUserResponse;
import com.brilazo.fgc.ws.models.TokenResponse;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;

public class Fragment_Register_Rediseny extends VoidFragment {

    /**
     * The order must match the label arrays built in initSpinnerLanguages and initAlertLanguage,
     * because spinner positions and dialog indexes are used directly as indexes into this array.
     */
    private static final String[] LANGUAGES = {"ca", "es", "en"};
    private FragmentRegisterRedisenyBinding binding;
    MainActivity main;
    /**
     * Guards the one-shot layout listener in onCreateView so the header is focused only once.
     */
    boolean isVisible = false;
    /**
     * Both flags hold the currently shown state. Each click passes the negated value and stores
     * what verPassword returns.
     */
    private boolean verPassIndicator = false; // contrasenya oculta
    private boolean verRepeatPassIndicator = false;
    /**
     * Starts as "ca" and is replaced in onCreateView from the app locale, then by the spinner or
     * the dialog. It is sent as the account language.
     */
    private String languageSelected = "ca";
    /**
     * The picker overwrites only day, month and year. The time fields keep the creation time, and
     * only the date is ever formatted.
     */
    private Calendar dateBirthday = Calendar.getInstance();
    /**
     * Validation relies on this flag, not on the birthday text, which stays empty until a date is
     * picked.
     */
    boolean dateSelected = false;
    /**
     * Stays null until a picture is chosen. Being non-null is what triggers the upload after a
     * successful registration.
     */
    private Bitmap imageToUpload;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated without a parent and its root is returned as the fragment's
        // view.
        binding = FragmentRegisterRedisenyBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();

        main = (MainActivity) getActivity();
        // The tab bar is hidden for as long as the registration screen is shown.
        main.getTabbarController().setVisibilityTabbar(false);
        main.trackPage("LoginRegistre/Home/Registre");

        setListeners();

        // Only a substring check is made: a locale such as "es_ES" gives "es", and anything
        // without "es" or "en" keeps "ca".
        if (LocalHelper.getLanguage(main).contains("es"))
            languageSelected = "es";
        else if (LocalHelper.getLanguage(main).contains("en"))
            languageSelected = "en";

        // In screen-reader mode the button announces its role plus its label, and the visible
        // titles are turned into hints.
        if (main.getAppUtils().isTalkBackEnabled()) {
            binding.btnCrearCompte.setContentDescription(main.getString(R.string.new_accesabilitat_general_boto) + " " + binding.btnCrearCompteText.getText());

            // els títols dels camps passen a ser els hints
            setHintInvidents(binding.editName, binding.namefield);
            setHintInvidents(binding.editCognom1, binding.cognom1field);
            setHintInvidents(binding.editCognom2, binding.cognom2field);
            setHintInvidents(binding.editEmail, binding.emailfield);
            setHintInvidents(binding.txtBirthday, binding.fechafield);
            setHintInvidents(binding.editMobile, binding.telefonofield);
            setHintInvidents(binding.editPassword, binding.passwordfield);
            setHintInvidents(binding.editRepeatPassword, binding.repeatpasswordfield);

            // desplegable d'idioma
            binding.relspinner.setVisibility(View.GONE);
            binding.txtIdiomaInvidents.setVisibility(View.VISIBLE);
            binding.txtIdiomaInvidents.setText(main.getString(R.string.login_idioma_seleccionat) + " " + getLanguageName(languageSelected));

            // Focus can only be moved once the layout exists. The listener removes itself on its
            // first call, and isVisible stops a second pass if another layout callback is already
            // queued.
            binding.relregister.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (!isVisible) {
                        isVisible = true;
                        binding.relregister.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        setAccessibilityFocus(binding.heatherTit, 0);
                    }
                }
            });
        } else {
            // The spinner is set up only in the non-reader path. Its listener is what keeps
            // languageSelected in sync there.
            initSpinnerLanguages();
        }

        return view;
    }

    private void setListeners() {
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeRegister();
            }
        });

        // Connectivity is checked before validation, and registerUser runs only when every check
        // passes.
        binding.btnCrearCompte.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppUtils.hasInternetConnection(main)) {
                    if (checkDadesCorrectes())
                        registerUser();
                } else {
                    showError(binding.btnCrearCompte, main.getString(R.string.nointernet));
                }
            }
        });

        binding.btnShowPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                verPassIndicator = verPassword(binding.editPassword, binding.btnShowPassword, !verPassIndicator);
            }
        });

        binding.btnShowRepeatPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                verRepeatPassIndicator = verPassword(binding.editRepeatPassword, binding.btnShowRepeatPassword, !verRepeatPassIndicator);
            }
        });

        binding.btnFoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openImageSelector();
            }
        });

        binding.txtBirthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker();
            }
        });

        // The clickable spans set by addClickablePart receive taps only with LinkMovementMethod
        // installed.
        binding.textterminos.setMovementMethod(LinkMovementMethod.getInstance());
        // The cast needs the string resource to carry annotation markup so that getText returns a
        // SpannedString. A plain string resource comes back as a String and the cast throws.
        binding.textterminos.setText(addClickablePart((SpannedString) getText(R.string.register_text_terminos)));

        binding.txtIdiomaInvidents.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initAlertLanguage();
            }
        });
    }

    /**
     * The title is copied into the hint and hidden with INVISIBLE, which keeps its layout space,
     * so the screen reader reads the label once through the hint.
     */
    private void setHintInvidents(TextView edit, TextView field) {
        edit.setHint(field.getText());
        field.setVisibility(View.INVISIBLE);
    }

    /**
     * Only annotations with key "id" are looked at. The values "privacity" and "terms" make their
     * range clickable, and any other annotation leaves the text plain.
     */
    private SpannableString addClickablePart(SpannedString str) {
        SpannableString ss = new SpannableString(str);
        for (Annotation annotation : str.getSpans(0, str.length(), Annotation.class)) {
            if (annotation.getKey().equals("id")) {
                switch (annotation.getValue()) {
                    case "privacity":
                        setSpan(ss, annotation, str, Fragment_Legal_Conditions_Rediseny.TYPE_PRIVACIDAD);
                        break;
                    case "terms":
                        setSpan(ss, annotation, str, Fragment_Legal_Conditions_Rediseny.TYPE_TERMINOS);
                        break;
                }
            }
        }
        return ss;
    }

    /**
     * A click adds the legal-conditions fragment of the given type into its container and makes
     * that container visible. With a screen reader it also hides fragment_overcontent.
     */
    private void setSpan(SpannableString ss, Annotation annotation, SpannedString str, int type) {
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                main.getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                        .add(R.id.fragment_legal_conditions, Fragment_Legal_Conditions_Rediseny.newInstance(type)).commit();
                main.findViewById(R.id.fragment_legal_conditions).setVisibility(View.VISIBLE);
                if (main.getAppUtils().isTalkBackEnabled())
                    main.findViewById(R.id.fragment_overcontent).setVisibility(View.GONE);
            }
        }, str.getSpanStart(annotation), str.getSpanEnd(annotation), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    // tornem al login
    private void closeRegister() {
        // commitAllowingStateLoss lets this run from a network callback even after the activity
        // state has been saved, where commit would throw.
        main.getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                .remove(Fragment_Register_Rediseny.this).commitAllowingStateLoss();
        main.findViewById(R.id.fragment_overcontent).setVisibility(View.GONE);

        if (main.getAppUtils().isTalkBackEnabled())
            main.findViewById(R.id.fragment_content).setVisibility(View.VISIBLE);
        // The login fragment is found by the tag "LOGIN". If it is absent, closing only removes
        // this fragment.
        Fragment_Login_Rediseny fragment_login_rediseny = (Fragment_Login_Rediseny) main.getSupportFragmentManager().findFragmentByTag("LOGIN");
        if (fragment_login_rediseny != null)
            fragment_login_rediseny.returnToButtonRegister();
    }

    /**
     * Clearing the listener first stops a focus-return listener left from an earlier screen-reader
     * error from firing on the next popup.
     */
    private boolean checkDadesCorrectes() {
        main.getControllerPopups().setListener(null);

        // Only the first failing check is reported. For example, an empty email and an empty name
        // show only the email error. The second surname and the mobile are optional.
        if (TextUtils.isEmpty(binding.editEmail.getText().toString()))
            return showError(binding.editEmail, main.getString(R.string.login_error_camposobligatorios_email));
        if (TextUtils.isEmpty(binding.editName.getText().toString()))
            return showError(binding.editName, main.getString(R.string.login_error_camposobligatorios_nombre));
        if (TextUtils.isEmpty(binding.editCognom1.getText().toString()))
            return showError(binding.editCognom1, main.getString(R.string.login_error_camposobligatorios_apellido));
        if (!dateSelected)
            return showError(binding.txtBirthday, main.getString(R.string.login_error_camposobligatorios_naixament));
        // The password is only required to be non-empty and equal to the repeated one.
        if (binding.editPassword.getText().toString().isEmpty())
            return showError(binding.editPassword, main.getString(R.string.rediseny_login_error_password));
        if (!binding.editPassword.getText().toString().equals(binding.editRepeatPassword.getText().toString()))
            return showError(binding.editRepeatPassword, main.getString(R.string.register_error_passwords_diferents));
        if (!binding.checkTerminos.isChecked())
            return showError(binding.checkTerminos, main.getString(R.string.register_error_terminos_no_aceptados));
        // The email format is checked last, after the terms checkbox, so a missing checkbox is
        // reported before a malformed address.
        if (!checkEmail(binding.editEmail.getText().toString()))
            return showError(binding.editEmail, main.getString(R.string.login_error_email));

        return true;
    }

    public boolean checkEmail(String email) {
        // matches() requires the whole string to fit the pattern, so surrounding spaces fail.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    // mostrem l'error en un popup; amb TalkBack el focus torna al camp
    private boolean showError(View view, String textError) {
        if (main.getAppUtils().isTalkBackEnabled())
            callAlertInvidens(view, textError);
        else
            main.getControllerPopups().callAlertOneButton(main.getString(R.string.general_error_tit), textError, main.getString(R.string.aceptar), false, true);
        return false;
    }

    // per ocultar/mostrar la contrasenya
    private boolean verPassword(EditText edit, ImageView button, boolean ver) {
        if (ver) {
            button.setImageResource(R.drawable.login_show_password_invisible);
            edit.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
        } else {
            button.setImageResource(R.drawable.login_show_password);
            edit.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        }
        edit.setSelection(edit.getText().length());
        edit.setTypeface(ResourcesCompat.getFont(main, R.font.montserrat_medium));
        return ver;
    }

    // crida ws de registre
    private void registerUser() {
        // The button spinner and the content block stay on until one of the callbacks in the chain
        // calls hideLoadingButton.
        showLoadingButton();

        // primer obtenim el token, necessari per a qualsevol crida
        WSController.getToken(new WSResponseInterface.fgcGetToken() {
            @Override
            public void onResponse(TokenResponse token) {
                // The token and its expiry are stored before any other call, because the following
                // web-service calls need them.
                SharedPreferencesManager.putString(main, "TOKEN", token.getAccess_token());
                SharedPreferencesManager.putString(main, "TOKEN_EXPIRED", token.getExpires_at());

                // el text legal vigent és el que s'accepta en registrar-se
                WSController.getLegalId(main, new WSResponseInterface.fgcLegalId() {
                    @Override
                    public void onResponse(LegalResponse response) {
                        // A missing legal id leaves any previously stored LEGALID in place, and
                        // registration still goes ahead.
                        if (response != null && response.getData() != null)
                            SharedPreferencesManager.putInt(main, "LEGALID", response.getData().getLegalId());
                        sendRegister();
                    }

                    // A failed legal-id call stops the flow, and no registration is sent.
                    @Override
                    public void onError(GlobalErrorFGC error) {
                        hideLoadingButton();
                        showError(binding.btnCrearCompte, main.getString(R.string.general_error_api));
                    }
                });
            }

            @Override
            public void onError() {
                hideLoadingButton();
                showError(binding.btnCrearCompte, main.getString(R.string.general_error_api));
            }
        });
    }

    private void sendRegister() {
        RegisterUserModelSend registerUserModelSend = new RegisterUserModelSend();
        registerUserModelSend.setNombre(binding.editName.getText().toString());
        registerUserModelSend.setApellido1(binding.editCognom1.getText().toString());
        registerUserModelSend.setApellido2(binding.editCognom2.getText().toString());
        registerUserModelSend.setEmail(binding.editEmail.getText().toString());
        registerUserModelSend.setPassword(binding.editPassword.getText().toString());
        registerUserModelSend.setIdioma(languageSelected);
        registerUserModelSend.setOrigenHId("ANDR");
        // The birthday is sent as the text shown in the field, in yyyy-MM-dd form.
        registerUserModelSend.setFechaNacimiento(binding.txtBirthday.getText().toString());
        // The mobile is set only when it was typed, so an empty field leaves it unset in the
        // model.
        if (!binding.editMobile.getText().toString().isEmpty())
            registerUserModelSend.setMovil(binding.editMobile.getText().toString());
        // Falls back to the id stored by an earlier run, or to 1 if none was ever stored.
        registerUserModelSend.setLegalId(SharedPreferencesManager.getInt(main, "LEGALID", 1));
        registerUserModelSend.setPermiteComunicaciones(binding.checkCommercial.isChecked() ? "1" : "0");

        WSController.registerUser(main, registerUserModelSend, new WSResponseInterface.fgcRegisterUser() {
            @Override
            public void onResponse(RegisterUserResponse response) {
                // The upload starts only when a photo was chosen and the response carries data.
                // Registration then closes without waiting, and the upload callbacks do nothing.
                if (imageToUpload != null && response != null && response.getData() != null)
                    uploadImage(response.getData().getTokenTempId());
                hideLoadingButton();
                closeRegister();
                // The success popup is shown after this fragment has been removed, and its
                // listener is then cleared.
                main.getControllerPopups().callAlertUpdatePasswordSuccess();
                main.getControllerPopups().setListener(null);
            }

            @Override
            public void onError(GlobalErrorFGC error) {
                hideLoadingButton();
                // A server message is shown only when the error code and all three translations
                // are present. Code "1004" points at the email field with the already-exists text.
                // Otherwise the message follows the app locale, with Catalan as the fallback. Any
                // missing piece gives the generic API error.
                if (error != null && error.getErrorCode() != null && error.getStatus() != null && error.getStatus().getCa() != null && error.getStatus().getEs() != null && error.getStatus().getEn() != null) {
                    if (error.getErrorCode().equalsIgnoreCase("1004"))
                        showError(binding.editEmail, main.getString(R.string.register_error_api_email_ya_existe));
                    else if (LocalHelper.getLanguage(main).contains("es"))
                        showError(binding.btnCrearCompte, error.getStatus().getEs());
                    else if (LocalHelper.getLanguage(main).contains("en"))
                        showError(binding.btnCrearCompte, error.getStatus().getEn());
                    else
                        showError(binding.btnCrearCompte, error.getStatus().getCa());
                } else {
                    showError(binding.btnCrearCompte, main.getString(R.string.general_error_api));
                }
            }
        });
    }

    // la foto triada s'envia un cop existeix el compte, amb el token temporal del nou usuari
    private void uploadImage(String userToken) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value has no effect. Base64.DEFAULT inserts line breaks
        // into the encoded text.
        imageToUpload.compress(Bitmap.CompressFormat.PNG, 100, baos);
        String encoded = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
        WSController.uploadImage(main, userToken, encoded, new WSResponseInterface.fgcUploadImage() {
            @Override
            public void onResponse(RegisterUserResponse registerUserResponse) {
            }

            @Override
            public void onError(GlobalErrorFGC globalErrorFGC) {
            }
        });
    }

    private void showLoadingButton() {
        binding.btnCrearCompteText.setVisibility(View.GONE);
        binding.loadingButton.setVisibility(View.VISIBLE);
        main.getControllerPopups().blockContent(true);
    }

    private void hideLoadingButton() {
        binding.btnCrearCompteText.setVisibility(View.VISIBLE);
        binding.loadingButton.setVisibility(View.GONE);
        main.getControllerPopups().blockContent(false);
    }

    private void openImageSelector() {
        // The image is requested at the current size of the photo view. A non-empty error is shown
        // as a toast and leaves any earlier photo in place.
        main.getControllerGalleryCamera2().getImageFromFragment(main, this, binding.imgFoto.getWidth(), binding.imgFoto.getHeight(), new OnGetImageFinish() {
            @Override
            public void onGetImageFinish(Bitmap bitmap, String error) {
                if (!TextUtils.isEmpty(error)) {
                    Toast.makeText(main, error, Toast.LENGTH_SHORT).show();
                } else if (bitmap != null) {
                    imageToUpload = bitmap;
                    // Only the preview is cropped to a circle; the uncropped bitmap is what gets
                    // uploaded.
                    Glide.with(main).load(bitmap).apply(RequestOptions.circleCropTransform()).into(binding.imgFoto);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are forwarded to the gallery/camera controller, which delivers the bitmap
        // through OnGetImageFinish.
        if (main.getControllerGalleryCamera2() != null) {
            main.getControllerGalleryCamera2().onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Any code other than "es" or "en" gets the Catalan label.
     */
    private String getLanguageName(String language) {
        switch (language) {
            case "es":
                return main.getString(R.string.configuracio_language_castella);
            case "en":
                return main.getString(R.string.configuracio_language_angles);
            default:
                return main.getString(R.string.configuracio_language_catala);
        }
    }

    private void initSpinnerLanguages() {
        // The labels are built in the same order as LANGUAGES, so a spinner position maps straight
        // to a code.
        String[] languageList = {getLanguageName("ca"), getLanguageName("es"), getLanguageName("en")};
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(main, R.layout.fragment_language_spinner_item, languageList);
        arrayAdapter.setDropDownViewResource(R.layout.fragment_language_spinner_selector_item);
        binding.spinnerLanguage.setAdapter(arrayAdapter);
        binding.spinnerLanguage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                languageSelected = LANGUAGES[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });
        // Preselects the current language. The spinner's listener then writes the same code back.
        binding.spinnerLanguage.setSelection(Arrays.asList(LANGUAGES).indexOf(languageSelected));
    }

    private void initAlertLanguage() {
        String[] languageList = {getLanguageName("ca"), getLanguageName("es"), getLanguageName("en")};

        // The dialog can't be cancelled, so it closes only when a language is chosen. The 200 ms
        // delay lets the dialog go away before focus moves to the language text.
        AlertDialog.Builder builder = new AlertDialog.Builder(main).setCancelable(false)
                .setTitle(main.getString(R.string.login_select_idioma))
                .setSingleChoiceItems(languageList, Arrays.asList(LANGUAGES).indexOf(languageSelected), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        languageSelected = LANGUAGES[which];
                        binding.txtIdiomaInvidents.setText(main.getString(R.string.login_idioma_seleccionat) + " " + getLanguageName(languageSelected));
                        dialog.dismiss();
                        setAccessibilityFocus(binding.txtIdiomaInvidents, 200);
                    }
                });
        builder.create().show();
    }

    private void showDatePicker() {
        try {
            DatePickerFragment datePickerFragment = new DatePickerFragment();
            datePickerFragment.setListener(new DatePickerListener() {
                @Override
                public void onDateSelected(Calendar day) {
                    // Only the date parts are copied. For example, picking 3 March 1990 shows
                    // "1990-03-03".
                    dateBirthday.set(Calendar.DAY_OF_MONTH, day.get(Calendar.DAY_OF_MONTH));
                    dateBirthday.set(Calendar.MONTH, day.get(Calendar.MONTH));
                    dateBirthday.set(Calendar.YEAR, day.get(Calendar.YEAR));
                    binding.txtBirthday.setText(new SimpleDateFormat("yyyy-MM-dd").format(dateBirthday.getTime()));

                    if (main.getAppUtils().isTalkBackEnabled())
                        binding.txtBirthday.setHint(main.getString(R.string.login_hint_naixament_obligatorio_introducida) + " " + binding.txtBirthday.getText());
                    dateSelected = true;
                }
            });
            // Any exception while showing the picker is ignored, and the field stays unchanged.
            datePickerFragment.show(main.getSupportFragmentManager(), "datePicker");
        } catch (Exception ignored) {
        }
    }

    // el crida Fragment_Legal_Conditions_Rediseny en tornar
    public void returnToTextLegal() {
        // Focus goes back to the terms text, where the legal link was tapped.
        setAccessibilityFocus(binding.textterminos, 0);
    }

    private void setAccessibilityFocus(View view, int delayMiliseconds) {
        if (main.getAppUtils().isTalkBackEnabled()) {
            // After the delay, the screen-reader state is checked again and a view that already
            // has focus is skipped. Otherwise the view is marked important for accessibility,
            // announced as focused and given focus.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        Log.v("Invidents", " relTotal.requestFocus()");
                        if (main.getAppUtils().isTalkBackEnabled() && !view.hasFocus()) {
                            view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                            view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                            view.requestFocus();
                        }
                    } catch (Exception e) {
                    }
                }
            }, delayMiliseconds);
        }
    }

    /**
     * The listener is replaced on every error, so whichever popup button is pressed, focus returns
     * to the field that failed.
     */
    private void callAlertInvidens(View view, String textError) {
        main.getControllerPopups().callAlertOneButton(main.getString(R.string.general_error_tit), textError, main.getString(R.string.aceptar), false, true);

        main.getControllerPopups().setListener(new PopupButtonsListener() {
            @Override
            public void onButtonAcceptClick() {
                setAccessibilityFocus(view, 0);
            }

            @Override
            public void onButtonCancelClick() {
                setAccessibilityFocus(view, 0);
            }

            @Override
            public void onButtonSpecialActionClick() {
                setAccessibilityFocus(view, 0);
            }

            @Override
            public void onButtonCloseClick() {
                setAccessibilityFocus(view, 0);
            }
        });
    }
}
