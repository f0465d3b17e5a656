/*
 * Lets the signed-in user edit their profile (names, email, birthday, mobile, language and photo)
 * and send it to the web service. onCreateView binds the layout, wires the listeners and fills the
 * fields from the stored user through loadUser. It then sets up language choice: a spinner
 * normally, or with TalkBack on a text row that opens a dialog. Save runs checkDadesCorrectes and
 * then prepareUpdateUser, which gets an app token and runs uploadImage first when a photo was
 * picked, and updateUser after it. Error code "5000" sends the flow through refreshUserToken,
 * which repeats the same steps. The fields imageToUpload, languageSelected, terminosAceptados and
 * dateSelected are filled by the listeners and read at save time.
 */
package com.brilazo.fgc.ui.fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.Annotation;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextPaint;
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
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brilazo.fgc.MainActivity;
import com.brilazo.fgc.R;
import com.brilazo.fgc.databinding.FragmentProfileEditRedisenyBinding;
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
import com.brilazo.fgc.ws.models.LoginUserResponse;
import com.brilazo.fgc.ws.models.RegisterUserModelSend;
import com.brilazo.fgc.ws.models.RegisterUserResponse;
import com.brilazo.fgc.ws.models.TokenResponse;
import com.brilazo.fgc.ws.models.User;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Must be hosted by MainActivity, because onCreateView casts getActivity() to it and every action
 * goes through that activity's popup, storage and gallery controllers.
 */
public class Fragment_Profile_Edit_Rediseny extends VoidFragment {

    /**
     * Created in onCreateView; every listener and helper reads views from it, so none of them may
     * run before inflation.
     */
    private FragmentProfileEditRedisenyBinding binding;
    /**
     * The host activity, which provides the popups, the Realm user store, the TalkBack check, the
     * tab bar and the gallery/camera controller.
     */
    MainActivity main;
    /**
     * Filled by loadUser. initSpinnerLanguages reads getIdioma() from it, so loadUser must run
     * first, as it does in onCreateView.
     */
    User user;
    /**
     * Guards the one-time accessibility focus in the global layout listener, so focus moves to the
     * name field only after the first layout pass.
     */
    boolean isVisible =false;
    /**
     * Set by the image picker callback. When it is non-null, both prepareUpdateUser and
     * refreshUserToken go through uploadImage before updateUser. Nothing clears it, so every later
     * save in this fragment uploads it again.
     */
    private Bitmap imageToUpload = null;
    /**
     * Holds one of "ca", "es" or "en". updateUser sends it as the idioma, and it is stored under
     * LANGUAGE after a successful update. It stays empty until the spinner or the TalkBack branch
     * sets it.
     */
    private String languageSelected = "";
    /**
     * Toggled by the checkbox, and set to true by loadUser whenever a stored user exists.
     * checkDadesCorrectes refuses to save while it is false.
     */
    private boolean terminosAceptados = false;
    /**
     * Only day, month and year are overwritten by the picker. The time-of-day fields keep the
     * values from when the fragment was created, which the yyyy-MM-dd format ignores.
     */
    private Calendar dateBirthday = Calendar.getInstance();
    /**
     * True once a birthday exists, either from the stored user in loadUser or from the picker.
     * Validation requires it, so an empty birthday field blocks saving.
     */
    boolean dateSelected = false;

    /**
     * Only delegates to the superclass; all view setup happens in onCreateView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates with the fragment's own inflater and no parent; the returned root is handed to
        // the fragment manager at the end.
        binding = FragmentProfileEditRedisenyBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();

        // Cast once and kept in a field, because the listeners and web-service callbacks all reach
        // the activity through main.
        main = (MainActivity) getActivity();

        setListeners();

        // Runs before the language setup below, because initSpinnerLanguages dereferences user.
        loadUser();

        // With TalkBack on, each visible title is swapped for its "required" text and then hidden,
        // and the title text is copied into its field's hint, so the screen reader reads the label
        // inside the field itself.
        if(main.getAppUtils().isTalkBackEnabled()){

            // Prefixes the generic "button" string to the visible label, so TalkBack announces the
            // control's role together with its text.
            binding.btnSave.setContentDescription(main.getString(R.string.new_accesabilitat_general_boto) + " " + binding.btnGuardarPerfil.getText());
            binding.btnCancel.setContentDescription(main.getString(R.string.new_accesabilitat_general_boto) + " " + binding.textCancel.getText());

            binding.nameTit.setText(main.getString(R.string.login_hint_name_obligatorio_text));
            binding.cognomsTit.setText(main.getString(R.string.login_hint_surname_obligatorio_text));
            binding.titEmail.setText(main.getString(R.string.login_hint_adressa_obligatorio_text));
            binding.birthTit.setText(main.getString(R.string.login_hint_naixament_obligatorio_text));
            binding.titPassword.setHint(main.getString(R.string.login_hint_password_obligatorio_text));

            // INVISIBLE rather than GONE keeps each title's space, so the layout does not shift
            // when titles are hidden.
            binding.nameTit.setVisibility(View.INVISIBLE);
            binding.cognomsTit.setVisibility(View.INVISIBLE);
            binding.cognom2Tit.setVisibility(View.INVISIBLE);
            binding.titEmail.setVisibility(View.INVISIBLE);
            binding.birthTit.setVisibility(View.INVISIBLE);
            binding.birthTit.setVisibility(View.INVISIBLE);
            binding.mobileTit.setVisibility(View.INVISIBLE);
            binding.titPassword.setVisibility(View.INVISIBLE);
            binding.languageTit.setVisibility(View.INVISIBLE);

            // Must run after the title texts are replaced above. The name, surname, email and
            // birthday hints therefore get the "required" wording, while the second-surname and
            // mobile hints keep their normal titles.
            binding.editCogonoms.setHint(binding.cognomsTit.getText());
            binding.editCogonom2.setHint(binding.cognom2Tit.getText());
            binding.editName.setHint(binding.nameTit.getText());
            binding.editEmail.setHint(binding.titEmail.getText());
            binding.editBirthday.setHint(binding.birthTit.getText());
            binding.editMobile.setHint(binding.mobileTit.getText());

            //Despleganle language

            binding.relspinner.setVisibility(View.GONE);
            // The spinner is replaced by a focusable text row; tapping it opens initAlertLanguage.
            binding.txtIdiomaInvidents.setVisibility(View.VISIBLE);


            // Here the language comes from the app's current locale as read by LocalHelper, not
            // from the stored user, and is matched by substring. Any locale other than ca, es or
            // en falls back to Catalan.
            if(LocalHelper.getLanguage(main).contains("ca"))
            {
                binding.txtIdiomaInvidents.setText(main.getString(R.string.login_idioma_seleccionat) + " " + main.getString(R.string.configuracio_language_catala));
                languageSelected = "ca";

            } else if (LocalHelper.getLanguage(main).contains("es")) {
                languageSelected = "es";

                binding.txtIdiomaInvidents.setText(main.getString(R.string.login_idioma_seleccionat) + " " + main.getString(R.string.configuracio_language_castella));

            } else if (LocalHelper.getLanguage(main).contains("en")) {

                languageSelected = "en";

                binding.txtIdiomaInvidents.setText(main.getString(R.string.login_idioma_seleccionat) + " " + main.getString(R.string.configuracio_language_angles));

            } else {
                binding.txtIdiomaInvidents.setText(main.getString(R.string.login_idioma_seleccionat) + " " + main.getString(R.string.configuracio_language_catala));
                languageSelected = "ca";
            }

            // Fires after layout, when the name field can take focus. Removing the listener on the
            // first call, together with isVisible, keeps the focus move to a single time.
            binding.releditprofile.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if(!isVisible) {
                        isVisible = true;
                        binding.releditprofile.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        setAccessibilityFocus(binding.editName, 0);
                    }
                }
            });

        }else{
            // Without TalkBack the language comes from the stored user's idioma through the
            // spinner.
            initSpinnerLanguages();
        }



        return view;
    }

    private void setListeners()
    {
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Replaces this fragment with the profile screen without adding to the back stack,
                // so unsaved edits are dropped.
                main.getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.fade_in, R.anim.fade_out).replace(R.id.fragment_content, new Fragment_Profile_Rediseny()).commit();
            }
        });

        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Connectivity is checked before validation, so with no network the user sees the
                // no-internet message even if fields are wrong.
                if(AppUtils.hasInternetConnection(main)){

                    // Only a fully valid form starts the token/upload/update chain;
                    // checkDadesCorrectes has already shown the reason when it returns false.
                    if(checkDadesCorrectes()){
                        prepareUpdateUser();
                    }
                }else {

                    if(main.getAppUtils().isTalkBackEnabled()){
                        callAlertInvidens(binding.btnSave,main.getString(R.string.nointernet));
                    }else {

                        main.getControllerPopups().callAlertOneButton(main.getString(R.string.general_error_tit),main.getString(R.string.nointernet),main.getString(R.string.aceptar),false,true);

                    }
                }

            }
        });

        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Same as the back arrow: goes back to the profile view and drops any edits.
                main.getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.fade_in, R.anim.fade_out).replace(R.id.fragment_content, new Fragment_Profile_Rediseny()).commit();


            }
        });

        binding.btnEditPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Password changes use their own screen; this fragment's edits are dropped by the
                // replace.
                main.getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.fade_in, R.anim.fade_out).replace(R.id.fragment_content, new Fragment_Password_Edit()).commit();


            }
        });

        binding.imgFoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen bitmap is only previewed and kept in imageToUpload; it is sent at
                // save time.
                openImageSelector();
            }
        });

        binding.checkTerminos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag and the checkbox image are flipped together, so the drawable always
                // shows the current state of terminosAceptados.
                if(terminosAceptados){
                    terminosAceptados = false;
                    binding.checkTerminos.setImageResource(R.drawable.checkbox_unchecked);
                }else {
                    terminosAceptados = true;
                    binding.checkTerminos.setImageResource(R.drawable.checkbox_checked);
                }
            }
        });

        binding.editBirthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The birthday field opens a picker rather than taking typed text, so its content
                // always has the yyyy-MM-dd format set there or the format of the stored value.
                showDatePicker();
            }
        });
        // LinkMovementMethod is needed for the ClickableSpans added below to receive taps.
        binding.textterminos.setMovementMethod(LinkMovementMethod.getInstance());
        // The string resource must contain annotation markup so that getText returns a
        // SpannedString; a plain string resource would make this cast throw.
        binding.textterminos.setText(addClickablePart((SpannedString) getText(R.string.register_text_terminos),getResources().getColor(R.color.colorGrey2)));

        binding.txtIdiomaInvidents.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This row is only shown in the TalkBack branch, so the dialog is the language
                // picker for screen-reader users.
                initAlertLanguage();
            }
        });

    }

    /**
     * Copies the annotated text and makes clickable each annotation whose key is "id" and whose
     * value is "privacity" or "terms". Other annotations and values are left as plain text. For
     * example, an id annotation spanning characters 10 to 25 becomes a tappable range 10 to 25 in
     * the copy.
     */
    private SpannableString addClickablePart(SpannedString str,int color) {
        SpannableString ss = null;
        // Spans are read from the original text; their positions stay valid in ss because the copy
        // keeps the same characters.
        Annotation[] extractUnderlines = str.getSpans(0, str.length(), Annotation.class);
        ss = new SpannableString(str);
        for (Annotation annotation : extractUnderlines) {
            if (annotation.getKey().equals("id")) {
                switch (annotation.getValue()) {
                    case "privacity":
                        setSpan(ss, annotation, str, Fragment_Legal_Conditions_Logged_Rediseny.TYPE_PRIVACIDAD);
                        break;
                    case "terms":
                        setSpan(ss, annotation, str, Fragment_Legal_Conditions_Logged_Rediseny.TYPE_TERMINOS);
                        break;
                    default:
                        break;

                }

            }
        }
        return ss;
    }

    /**
     * Adds a ClickableSpan over the annotation's range that replaces this fragment with the
     * legal-conditions screen of the given type. updateDrawState only calls super, so the default
     * link styling applies.
     */
    private void setSpan(SpannableString ss, Annotation annotation, SpannedString str, int type) {
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                FragmentTransaction transaction = main.getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
                transaction.replace(R.id.fragment_content, Fragment_Legal_Conditions_Logged_Rediseny.newInstance(type)).commit();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
            }
        }, str.getSpanStart(annotation), str.getSpanEnd(annotation), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Checks the fields in a fixed order (email present, name, first surname, birthday, terms,
     * then email format) and stops at the first failure, which shows its own message and returns
     * false. The second surname and the mobile number are optional. The TalkBack variant also
     * returns focus to the offending field when the alert closes.
     */
    private boolean checkDadesCorrectes()
    {
        // Drops any listener left by an earlier accessible alert, so the popups shown here do not
        // trigger its focus move on a stale view.
        main.getControllerPopups().setListener(null);

        if(main.getAppUtils().isTalkBackEnabled()){

            if(TextUtils.isEmpty(binding.editEmail.getText().toString()))
            {
                callAlertInvidens(binding.editEmail,main.getString(R.string.login_error_camposobligatorios_email));
                return false;
            }
            else if(TextUtils.isEmpty(binding.editName.getText().toString()))
            {
                callAlertInvidens(binding.editName,main.getString(R.string.login_error_camposobligatorios_nombre));
                return false;
            }
            else if(TextUtils.isEmpty(binding.editCogonoms.getText().toString()))
            {
                callAlertInvidens(binding.editCogonoms,main.getString(R.string.login_error_camposobligatorios_apellido));
                return false;
            }
            else if(!dateSelected)
            {
                callAlertInvidens(binding.editBirthday,main.getString(R.string.login_error_camposobligatorios_naixament));
                return false;
            }
            else if(!terminosAceptados)
            {
                callAlertInvidens(binding.checkTerminos,main.getString(R.string.register_error_terminos_no_aceptados));

                return false;
            }
            else if(!checkEmail(binding.editEmail.getText().toString()))
            {
                callAlertInvidens(binding.editEmail,main.getString(R.string.login_error_email));
                return false;
            }
        }else{

            if(TextUtils.isEmpty(binding.editEmail.getText().toString()))
            {
                main.getControllerPopups().callAlertOneButton(main.getString(R.string.general_error_tit),main.getString(R.string.login_error_camposobligatorios_email),main.getString(R.string.aceptar),false,true);
                return false;
            }
            else if(TextUtils.isEmpty(binding.editName.getText().toString()))
            {
                main.getControllerPopups().callAlertOneButton(main.getString(R.string.general_error_tit),main.getString(R.string.login_error_camposobligatorios_nombre),main.getString(R.string.aceptar),false,true);
                return false;
            }
            else if(TextUtils.isEmpty(binding.editCogonoms.getText().toString()))
            {
                main.getControllerPopups().callAlertOneButton(main.getString(R.string.general_error_tit),main.getString(R.string.login_error_camposobligatorios_apellido),main.getString(R.string.aceptar),false,true);
                return false;
            }
            else if(!dateSelected)
            {
                main.getControllerPopups().callAlertOneButton(main.getString(R.string.general_error_tit),main.getString(R.string.login_error_camposobligatorios_naixament),main.getString(R.string.aceptar),false,true);
                return false;
            }
            else if(!terminosAceptados)
            {
                main.getControllerPopups().callAlertOneButton(main.getString(R.string.general_error_tit),main.getString(R.string.register_error_terminos_no_aceptados),main.getString(R.string.aceptar),false,true);
                return false;
            }
            else if(!checkEmail(binding.editEmail.getText().toString()))
            {
                main.getControllerPopups().callAlertOneButton(main.getString(R.string.general_error_tit),main.getString(R.string.login_error_email),main.getString(R.string.aceptar),false,true);
                return false;
            }
        }

        return true;
    }

    /**
     * Uses Android's EMAIL_ADDRESS pattern with matches(), so the whole string must match; a
     * trailing space, for example, makes it fail.
     */
    public boolean checkEmail(String email){
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Copies each non-empty field of the stored user into its view and leaves empty ones
     * untouched. A stored birthday sets dateSelected, and any existing user marks the terms as
     * accepted. With no stored user, every field stays empty and the terms stay unaccepted. It is
     * called again after a successful update to show the saved values.
     */
    private void loadUser() {
        user = main.getRealmManager().getUser();
        if (user != null) {
            if (user.getEmail() != null && !TextUtils.isEmpty(user.getEmail())) {
                binding.editEmail.setText(user.getEmail());
            }
            if (user.getNombre() != null && !TextUtils.isEmpty(user.getNombre())) {
                binding.editName.setText(user.getNombre());
            }
            if (user.getFechaNacimiento() != null && !TextUtils.isEmpty(user.getFechaNacimiento())) {
                binding.editBirthday.setText(user.getFechaNacimiento());
                dateSelected = true;
            }
            if (user.getMovil() != null && !TextUtils.isEmpty(user.getMovil())) {
                binding.editMobile.setText(user.getMovil());
            }
            if (user.getApellido1() != null && !TextUtils.isEmpty(user.getApellido1())) {
                binding.editCogonoms.setText(user.getApellido1());
            }
            if (user.getApellido2() != null && !TextUtils.isEmpty(user.getApellido2())) {
                binding.editCogonom2.setText(user.getApellido2());
            }
            terminosAceptados = true;
            binding.checkTerminos.setImageResource(R.drawable.checkbox_checked);

            if (user.getUrlFoto() != null && !user.getUrlFoto().isEmpty()) {
                // Glide loads the photo URL asynchronously and circle-crops it into the same view
                // the picker later previews into.
                Glide.with(main).load(user.getUrlFoto()).apply(RequestOptions.circleCropTransform()).into(binding.imgFoto);
            }
        }
    }

    /**
     * First step of saving. It blocks the screen and shows the loading indicator, gets an app
     * token and stores it with its expiry under TOKEN and TOKEN_EXPIRED. It then continues with
     * the photo upload when one was picked, or straight to updateUser.
     */
    private void prepareUpdateUser() {
        showLoadingButton();
        WSController.getToken(new WSResponseInterface.fgcGetToken() {
            @Override
            public void onResponse(TokenResponse token) {

                SharedPreferencesManager.putString(main, "TOKEN", token.getAccess_token());
                SharedPreferencesManager.putString(main, "TOKEN_EXPIRED", token.getExpires_at());

                if (imageToUpload != null) {
                    uploadImage();
                } else {

                    updateUser();
                }
            }

            @Override
            public void onError() {
                // The loading state must be cleared on every failure, otherwise the content stays
                // blocked.
                hideLoadingButton();

                if(main.getAppUtils().isTalkBackEnabled()){
                    callAlertInvidens(binding.btnSave,main.getString(R.string.general_error_api));
                }else{
                    main.getControllerPopups().callAlertOneButton(main.getString(R.string.general_error_tit),main.getString(R.string.general_error_api),main.getString(R.string.aceptar),false,true);
                }

            }
        });

    }

    /**
     * Builds the update request from the current field values, the selected language and the
     * stored user token. Mobile and birthday are only set when their fields are non-empty, so
     * blank values are left unset in the request.
     */
    private void updateUser() {
        RegisterUserModelSend registerUserModelSend = new RegisterUserModelSend();
        registerUserModelSend.setNombre(binding.editName.getText().toString());
        registerUserModelSend.setApellido1(binding.editCogonoms.getText().toString());
        registerUserModelSend.setApellido2(binding.editCogonom2.getText().toString());
        registerUserModelSend.setEmail(binding.editEmail.getText().toString());
        registerUserModelSend.setIdioma(languageSelected);
        registerUserModelSend.setOrigenHId("ANDR");
        // USER_TOKEN defaults to an empty string when nothing is stored.
        registerUserModelSend.setToken(SharedPreferencesManager.getString(main,"USER_TOKEN",""));

        if(!binding.editMobile.getText().toString().isEmpty()){
            registerUserModelSend.setMovil(binding.editMobile.getText().toString());
        }
        if(!binding.editBirthday.getText().toString().isEmpty()){
            registerUserModelSend.setFechaNacimiento(binding.editBirthday.getText().toString());
        }
        // The stored legal id is sent, or 1 when none has been saved.
        registerUserModelSend.setLegalId(SharedPreferencesManager.getInt(main, "LEGALID", 1));

        WSController.updateUser(main, registerUserModelSend, new WSResponseInterface.fgcUpdateUser() {
            @Override
            public void onResponse(LoginUserResponse response) {

                // The stored user is replaced with the server's data before loadUser re-reads it,
                // so the form shows what was actually saved.
                main.getRealmManager().updateUser(response.getData());

                // The chosen language is stored only after the server accepts the update.
                SharedPreferencesManager.putString(main,"LANGUAGE",languageSelected);

                loadUser();
                hideLoadingButton();

                if(main.getAppUtils().isTalkBackEnabled()){
                    callAlertSucces(binding.btnSave,main.getString(R.string.profile_edit_succes));
                }else{
                    showMessageSuccess();
                }

            }

            @Override
            public void onError(GlobalErrorFGC globalErrorFGC) {

                // Error "5000" leads to a user-token refresh, and refreshUserToken repeats the
                // upload/update on success.
                if (globalErrorFGC != null && globalErrorFGC.getErrorCode() != null && globalErrorFGC.getErrorCode().equals("5000")) {
                    refreshUserToken();

                } else {

                    if(main.getAppUtils().isTalkBackEnabled()){

                        // A server message is only shown when the error code and all three
                        // localized texts are present; otherwise the generic API error is used.
                        if (globalErrorFGC != null && globalErrorFGC.getErrorCode() != null && globalErrorFGC.getStatus() != null && globalErrorFGC.getStatus().getCa() != null && globalErrorFGC.getStatus().getEs() != null && globalErrorFGC.getStatus().getEn() != null) {

                            // Error "1004" gets a fixed email-already-exists message, with focus
                            // returned to the email field instead of the save button.
                            if(globalErrorFGC.getErrorCode().equalsIgnoreCase("1004")){
                                callAlertInvidens(binding.editEmail,main.getString(R.string.register_error_api_email_ya_existe));

                            }else{
                                // The localized server text is chosen by the app locale's
                                // substring, falling back to Catalan for any other locale.
                                if (LocalHelper.getLanguage(main).contains("ca")) {
                                    callAlertInvidens(binding.btnSave,globalErrorFGC.getStatus().getCa());
                                } else if (LocalHelper.getLanguage(main).contains("es")) {
                                    callAlertInvidens(binding.btnSave,globalErrorFGC.getStatus().getEs());
                                } else if (LocalHelper.getLanguage(main).contains("en")) {

                                    callAlertInvidens(binding.btnSave,globalErrorFGC.getStatus().getEn());

                                } else {

                                    callAlertInvidens(binding.btnSave,globalErrorFGC.getStatus().getCa());

                                }
                            }
                        }else{
                            callAlertInvidens(binding.btnSave,main.getString(R.string.general_error_api));
                        }
                    }else{

                        // Same selection as the TalkBack branch, shown in a plain popup without
                        // the focus handling.
                        if (globalErrorFGC != null && globalErrorFGC.getErrorCode() != null && globalErrorFGC.getStatus() != null && globalErrorFGC.getStatus().getCa() != null && globalErrorFGC.getStatus().getEs() != null && globalErrorFGC.getStatus().getEn() != null) {

                            if(globalErrorFGC.getErrorCode().equalsIgnoreCase("1004")){
                                main.getControllerPopups().callAlertOneButton(main.getString(R.string.general_error_tit),main.getString(R.string.register_error_api_email_ya_existe),main.getString(R.string.aceptar),false,true);

                            }else{
                                if (LocalHelper.getLanguage(main).contains("ca")) {
                                    main.getControllerPopups().callAlertOneButton(main.getString(R.string.general_error_tit),globalErrorFGC.getStatus().getCa(),main.getString(R.string.aceptar),false,true);
                                } else if (LocalHelper.getLanguage(main).contains("es")) {
                                    main.getControllerPopups().callAlertOneButton(main.getString(R.string.general_error_tit),globalErrorFGC.getStatus().getEs(),main.getString(R.string.aceptar),false,true);
                                } else if (LocalHelper.getLanguage(main).contains("en")) {

                                    main.getControllerPopups().callAlertOneButton(main.getString(R.string.general_error_tit),globalErrorFGC.getStatus().getEn(),main.getString(R.string.aceptar),false,true);

                                } else {

                                    main.getControllerPopups().callAlertOneButton(main.getString(R.string.general_error_tit),globalErrorFGC.getStatus().getCa(),main.getString(R.string.aceptar),false,true);

                                }
                            }
                        }else{
                            main.getControllerPopups().callAlertOneButton(main.getString(R.string.general_error_tit),main.getString(R.string.general_error_api),main.getString(R.string.aceptar),false,true);
                        }
                    }
                }
                // Runs after every error branch, including the "5000" refresh path, so the refresh
                // and retry run with the loading indicator hidden.
                hideLoadingButton();
            }
        });
    }

    /**
     * Exchanges the stored user's refresh token for a new temporary token. On success it stores
     * both new tokens under USER_TOKEN and USER_REFRESH_TOKEN and repeats the photo upload, if
     * any, and the update. On failure it clears the stored user information and switches the tab
     * bar through forceTabbar(5).
     */
    private void refreshUserToken() {
        String refreshToken = main.getRealmManager().getUser().getTokenRefresh();
        WSController.refreshUserToken(main, refreshToken, new WSResponseInterface.fgcLoginUser() {
            @Override
            public void onResponse(LoginUserResponse response) {
                SharedPreferencesManager.putString(main, "USER_TOKEN", response.getData().getTokenTempId());
                SharedPreferencesManager.putString(main, "USER_REFRESH_TOKEN", response.getData().getTokenRefresh());

                if (imageToUpload != null) {
                    uploadImage();
                } else {
                    updateUser();
                }
            }

            @Override
            public void onError(GlobalErrorFGC globalErrorFGC) {
                main.getRealmManager().clearUserInformation();
                main.getTabbarController().forceTabbar(5);
            }
        });
    }

    /**
     * Gets a fresh app token again, then sends the picked bitmap as Base64-encoded PNG with the
     * user token. The upload's success continues to updateUser, and its failure shows the server
     * or generic error and clears the loading state. These alerts use the plain popup even when
     * TalkBack is on.
     */
    private void uploadImage() {
        WSController.getToken(new WSResponseInterface.fgcGetToken() {
            @Override
            public void onResponse(TokenResponse token) {
                SharedPreferencesManager.putString(main, "TOKEN", token.getAccess_token());
                SharedPreferencesManager.putString(main, "TOKEN_EXPIRED", token.getExpires_at());

                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // PNG is lossless, so the quality value of 100 has no effect; the whole bitmap is
                // encoded at its picked size.
                imageToUpload.compress(Bitmap.CompressFormat.PNG, 100, baos);
                String encoded;

                byte[] imageBytes = baos.toByteArray();
                // Base64.DEFAULT inserts line breaks every 76 characters of output.
                encoded = Base64.encodeToString(imageBytes, Base64.DEFAULT);

                String userToken = SharedPreferencesManager.getString(main, "USER_TOKEN", "");

                WSController.uploadImage(main, userToken, encoded, new WSResponseInterface.fgcUploadImage() {
                    @Override
                    public void onResponse(RegisterUserResponse registerUserResponse) {

                        updateUser();
                    }

                    @Override
                    public void onError(GlobalErrorFGC globalErrorFGC) {

                        if (globalErrorFGC != null && globalErrorFGC.getErrorCode() != null && globalErrorFGC.getStatus() != null && globalErrorFGC.getStatus().getCa() != null && globalErrorFGC.getStatus().getEs() != null && globalErrorFGC.getStatus().getEn() != null) {

                            if (LocalHelper.getLanguage(main).contains("ca")) {

                                main.getControllerPopups().callAlertOneButton(main.getString(R.string.general_error_tit),globalErrorFGC.getStatus().getCa(),main.getString(R.string.aceptar),false,true);
                            } else if (LocalHelper.getLanguage(main).contains("es")) {
                                main.getControllerPopups().callAlertOneButton(main.getString(R.string.general_error_tit),globalErrorFGC.getStatus().getEs(),main.getString(R.string.aceptar),false,true);

                            } else if (LocalHelper.getLanguage(main).contains("en")) {

                                main.getControllerPopups().callAlertOneButton(main.getString(R.string.general_error_tit),globalErrorFGC.getStatus().getEn(),main.getString(R.string.aceptar),false,true);
                            } else {

                                main.getControllerPopups().callAlertOneButton(main.getString(R.string.general_error_tit),globalErrorFGC.getStatus().getCa(),main.getString(R.string.aceptar),false,true);
                            }
                        }else{
                            main.getControllerPopups().callAlertOneButton(main.getString(R.string.general_error_tit),main.getString(R.string.general_error_api),main.getString(R.string.aceptar),false,true);
                        }


                        hideLoadingButton();
                    }
                });
            }

            @Override
            public void onError() {
                hideLoadingButton();
                main.getControllerPopups().callAlertOneButton(main.getString(R.string.general_error_tit),main.getString(R.string.general_error_api),main.getString(R.string.aceptar),false,true);

            }
        });
    }

    private void openImageSelector() {
        // Passes the photo view's current width and height to the gallery/camera controller. Its
        // result arrives through onActivityResult below, then reaches the callback here.
        main.getControllerGalleryCamera2().getImageFromFragment(main, this, binding.imgFoto.getWidth(), binding.imgFoto.getHeight(), new OnGetImageFinish() {
            @Override
            public void onGetImageFinish(Bitmap bitmap, String error) {
                // A non-empty error is shown as a toast. Otherwise a non-null bitmap becomes the
                // pending upload and its preview. When both are empty or null, nothing changes.
                if (!TextUtils.isEmpty(error)) {
                    Toast.makeText(main, error, Toast.LENGTH_SHORT).show();
                } else if (bitmap != null) {
                    imageToUpload = bitmap;
                    Glide.with(main).load(bitmap).apply(RequestOptions.circleCropTransform()).into(binding.imgFoto);
                }
            }
        });
    }

    /**
     * Forwards picker and camera results to the gallery controller, which delivers them to the
     * openImageSelector callback; without this the picked image would never arrive.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (main.getControllerGalleryCamera2() != null) {
            main.getControllerGalleryCamera2().onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * The three names are added in a fixed order, and the listener maps positions 0, 1 and 2 to
     * "ca", "es" and "en". Reordering the list requires changing both the mapping and the initial
     * selection below.
     */
    private void initSpinnerLanguages() {

        List<String> lstLanguages = new ArrayList<String>();
        lstLanguages.add(main.getString(R.string.configuracio_language_catala));
        lstLanguages.add(main.getString(R.string.configuracio_language_castella));
        lstLanguages.add(main.getString(R.string.configuracio_language_angles));

        String[] languageList = lstLanguages.toArray(new String[]{});
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(main, R.layout.fragment_language_spinner_item, languageList);
        arrayAdapter.setDropDownViewResource(R.layout.fragment_language_spinner_selector_item);
        binding.spinnerLanguage.setAdapter(arrayAdapter);
        binding.spinnerLanguage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {

                switch (position) {
                    case 0:
                        languageSelected = "ca";
                        break;
                    case 1:
                        languageSelected = "es";
                        break;
                    case 2:
                        languageSelected = "en";
                        break;
                    default:
                        break;

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }

        });

        // The initial position is chosen by substring of the user's stored language: "ca" gives 0,
        // "es" gives 1, anything else gives 2 (English). The listener is set first, so the
        // spinner's report of this selection also fills languageSelected.
        if(user.getIdioma().contains("ca")){
            binding.spinnerLanguage.setSelection(0);
        }else if (user.getIdioma().contains("es")){
            binding.spinnerLanguage.setSelection(1);
        }else{
            binding.spinnerLanguage.setSelection(2);
        }
    }

    /**
     * Shows a non-cancelable single-choice dialog with the same three languages; the only way out
     * is picking one. Index 0 (Catalan) is always pre-checked, whatever is currently selected. The
     * choice updates languageSelected and the row text, then focus returns to the row after 200
     * ms.
     */
    private void initAlertLanguage()
    {
        List<String> lstLanguages = new ArrayList<String>();
        lstLanguages.add(this.getString(R.string.configuracio_language_catala));
        lstLanguages.add(this.getString(R.string.configuracio_language_castella));
        lstLanguages.add(this.getString(R.string.configuracio_language_angles));

        String[] languageList = lstLanguages.toArray(new String[]{});


        // setCancelable(false) stops back or outside taps from closing the dialog, so a choice
        // always runs the handler.
        AlertDialog.Builder builder = new AlertDialog.Builder(main).setCancelable(false)
                .setTitle(main.getString(R.string.login_select_idioma))
                .setSingleChoiceItems(languageList, 0, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {


                        switch (which) {
                            case 0:
                                languageSelected = "ca";
                                binding.txtIdiomaInvidents.setText(main.getString(R.string.login_idioma_seleccionat) + " " + main.getString(R.string.configuracio_language_catala));

                                break;
                            case 1:
                                languageSelected = "es";
                                binding.txtIdiomaInvidents.setText(main.getString(R.string.login_idioma_seleccionat) + " " + main.getString(R.string.configuracio_language_castella));


                                break;
                            case 2:
                                languageSelected = "en";
                                binding.txtIdiomaInvidents.setText(main.getString(R.string.login_idioma_seleccionat) + " " + main.getString(R.string.configuracio_language_angles));


                                break;
                            default:
                                binding.txtIdiomaInvidents.setText(main.getString(R.string.login_idioma_seleccionat) + " " + main.getString(R.string.login_select_idioma));


                                break;

                        }
                        // The dialog is dismissed before focus is moved, and the 200 ms delay
                        // gives it time to close so TalkBack lands on the row rather than on the
                        // closing dialog.
                        dialog.dismiss();

                        setAccessibilityFocus(binding.txtIdiomaInvidents,200);

                    }
                });


        AlertDialog alert = builder.create();
        alert.show();

    }

    /**
     * Opens a date picker dialog and copies the chosen day, month and year into dateBirthday. It
     * then shows the date as yyyy-MM-dd; for example, 5 March 1990 (Calendar month 2) becomes
     * "1990-03-05". Any exception while creating or showing the picker is swallowed, so the tap
     * then does nothing.
     */
    private void showDatePicker() {

        try {
                DatePickerFragment datePickerFragment = new DatePickerFragment();
                datePickerFragment.setListener(new DatePickerListener() {
                    @Override
                    public void onDateSelected(Calendar day) {
                        dateBirthday.set(Calendar.DAY_OF_MONTH, day.get(Calendar.DAY_OF_MONTH));
                        dateBirthday.set(Calendar.MONTH, day.get(Calendar.MONTH));
                        dateBirthday.set(Calendar.YEAR, day.get(Calendar.YEAR));
                        binding.editBirthday.setText(new SimpleDateFormat("yyyy-MM-dd").format(dateBirthday.getTime()));

                        if(main.getAppUtils().isTalkBackEnabled()){
                            // With TalkBack, the hint is rewritten to announce the entered date
                            // together with the "entered" label.
                            binding.editBirthday.setHint(main.getString(R.string.login_hint_naixament_obligatorio_introducida) + " " + binding.editBirthday.getText());
                        }
                        // Marks the birthday as present for validation; set after the text so both
                        // always agree.
                        dateSelected = true;
                    }
                });
                datePickerFragment.show(main.getSupportFragmentManager(), "datePicker");

        } catch (Exception ignored) {
        }
    }

    /**
     * Blocks the whole content through the popup controller and swaps the save label for a
     * progress view. Each path of the save chain must end in hideLoadingButton to undo both.
     */
    private void showLoadingButton() {
        main.getControllerPopups().blockContent(true);
        binding.btnGuardarPerfil.setVisibility(View.GONE);
        binding.loadingButton.setVisibility(View.VISIBLE);

    }
    private void hideLoadingButton() {
        main.getControllerPopups().blockContent(false);
        binding.btnGuardarPerfil.setVisibility(View.VISIBLE);
        binding.loadingButton.setVisibility(View.GONE);

    }

    /**
     * Shows the success card, fades it in, and after 2500 ms starts fading it out and sets it to
     * GONE at once. Failures while setting the text or visibility are ignored, but the animation
     * still runs.
     */
    private void showMessageSuccess() {
        try {

        binding.txtSuccess.setText(main.getString(R.string.profile_edit_succes));
        binding.cardSuccess.setVisibility(View.VISIBLE);

        } catch (Exception ignored) {
        }
        binding.cardSuccess.animate().alpha(1);

        // A no-argument Handler posts to the current thread's looper, here the main thread the
        // callbacks run on.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.cardSuccess.animate().alpha(0);
                binding.cardSuccess.setVisibility(View.GONE);
            }
        }, 2500);
    }

    /**
     * Only with TalkBack enabled, waits for the given delay in milliseconds. If the view does not
     * already have focus, it marks the view important for accessibility, sends a focus event so
     * TalkBack announces it, and requests input focus. TalkBack is checked again after the delay,
     * and any exception is ignored.
     */
    private void setAccessibilityFocus(View view,int time){

        if(main.getAppUtils().isTalkBackEnabled()){
    new Handler().postDelayed(new Runnable() {
        @Override
        public void run() {
                try {
                    Log.v("Invidents", " relTotal.requestFocus()");

                    if(main.getAppUtils().isTalkBackEnabled() && !view.hasFocus()){
                        view.setImportantForAccessibility(
                                View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                        view.requestFocus();
                    }

                }catch (Exception e){


                }
            }
    },time);
        }
    }

    /**
     * Shows an error popup and then installs a listener so that closing it with any of its four
     * buttons moves accessibility focus back to the given view. The listener stays registered
     * until replaced, which is why checkDadesCorrectes clears it first.
     */
    private void callAlertInvidens(View viewFocus, String msgError)
    {

        main.getControllerPopups().callAlertOneButton(main.getString(R.string.general_error_tit),msgError,main.getString(R.string.aceptar),false,true);

        main.getControllerPopups().setListener(new PopupButtonsListener() {
            @Override
            public void onButtonAcceptClick() {
                setAccessibilityFocus(viewFocus,0);
            }

            @Override
            public void onButtonCancelClick() {
                setAccessibilityFocus(viewFocus,0);

            }

            @Override
            public void onButtonCloseClick() {
                setAccessibilityFocus(viewFocus,0);

            }

            @Override
            public void onButtonSpecialActionClick() {
                setAccessibilityFocus(viewFocus,0);

            }
        });
    }

    /**
     * Same pattern as callAlertInvidens for the success message, but with an empty title,
     * returning focus to the given view when the popup closes.
     */
    private void callAlertSucces(View viewFocus, String msgSucces)
    {

        main.getControllerPopups().callAlertOneButton("",msgSucces,main.getString(R.string.aceptar),false,true);

        main.getControllerPopups().setListener(new PopupButtonsListener() {
            @Override
            public void onButtonAcceptClick() {
                setAccessibilityFocus(viewFocus,0);
            }

            @Override
            public void onButtonCancelClick() {
                setAccessibilityFocus(viewFocus,0);

            }

            @Override
            public void onButtonCloseClick() {
                setAccessibilityFocus(viewFocus,0);

            }

            @Override
            public void onButtonSpecialActionClick() {
                setAccessibilityFocus(viewFocus,0);

            }
        });
    }
}
