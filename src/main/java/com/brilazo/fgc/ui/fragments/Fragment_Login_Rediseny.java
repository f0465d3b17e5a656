/*
 * Runs a login screen: it wires buttons that stack the password-recovery or registration screen
 * over the current content, return to the profile, toggle password visibility, and start a login.
 * A login attempt first validates the email format and a non-empty password. It then requests an
 * access token, and only when that succeeds does it call the user login service with the typed
 * credentials. On success the user tokens and id go into shared preferences, the user record is
 * updated, and the tab bar is switched. Failures are reported through the activity's shared popup
 * controller, whose single button listener is replaced or cleared for each alert. When TalkBack is
 * on, validation errors become popups that hand accessibility focus back to a related view,
 * instead of inline red styling.
 */
package com.brilazo.fgc.ui.fragments;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.brilazo.fgc.MainActivity;
import com.brilazo.fgc.R;
import com.brilazo.fgc.databinding.FragmentLoginRedisenyBinding;
import com.brilazo.fgc.persistence.SharedPreferencesManager;
import com.brilazo.fgc.ui.interfaces.PopupButtonsListener;
import com.brilazo.fgc.utils.AppUtils;
import com.brilazo.fgc.utils.LocalHelper;
import com.brilazo.fgc.ws.WSController;
import com.brilazo.fgc.ws.interfaces.WSResponseInterface;
import com.brilazo.fgc.ws.models.GlobalErrorFGC;
import com.brilazo.fgc.ws.models.LoginUserResponse;
import com.brilazo.fgc.ws.models.TokenResponse;

public class Fragment_Login_Rediseny extends VoidFragment {
    /**
     * Hosting activity, cast in onCreateView; every listener and web-service callback reaches the
     * tab bar, popups, preferences, tracking and the user database through it, so it must be set
     * before any of them runs.
     */
    MainActivity main;
    View view;
    /**
     * Guards the one-shot layout callback that gives TalkBack focus to the header; once true it
     * stays true for the life of this instance.
     */
    boolean isVisible = false;
    /**
     * Flipped by verPassword on every tap of the eye button; the new value picks both the icon and
     * the input type.
     */
    private boolean verPassIndicator = false; // contrasenya oculta

    /**
     * Set once in onCreateView and read by all handlers, including the asynchronous login
     * callbacks that may run after the user has typed more.
     */
    private FragmentLoginRedisenyBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with the fragment's own inflater and no parent, so the root comes back
        // unattached and the framework adds it to the container.
        binding =  FragmentLoginRedisenyBinding.inflate(getLayoutInflater());
        View root = binding.getRoot();

        // The cast assumes this fragment is always hosted by MainActivity; any other host throws
        // ClassCastException here.
        main = (MainActivity) getActivity();
        main.getTabbarController().setVisibilityTabbar(true);
        main.trackPage("LoginRegistre/Home/IniciaSessio");

        // se llama a la vista correspondiente para recuperar la contrasena
        binding.btnOlvidarPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses add, not replace, so the recovery screen sits in the overlay container on
                // top of this fragment; this fragment keeps its views and typed text, which lets
                // returnToButtonRecoverPassword restore focus to this button later.
                main.getSupportFragmentManager().beginTransaction().add(R.id.fragment_overcontent, new Fragment_Login_RecoveryPassword_Rediseny()).commit();
                main.findViewById(R.id.fragment_overcontent).setVisibility(View.VISIBLE);
                // Under TalkBack the underlying content is hidden so the screen reader cannot move
                // into the login fields behind the overlay.
                if (main.getAppUtils().isTalkBackEnabled())
                    main.findViewById(R.id.fragment_content).setVisibility(View.GONE); // ocultamos el contenido
            }
        });

        //inicio de sesion
        binding.btnIniciarSessio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All field styling is reset before validation so marks from a previous attempt
                // disappear; checkDadesCorrectes then re-marks only the first field that fails.
                if (AppUtils.hasInternetConnection(main)) {
                    // dibujamos los campos en su estado normal
                    binding.editEmail.setBackgroundResource(R.drawable.edittext_background_focus);
                    binding.editPassword.setBackgroundResource(R.drawable.edittext_background_focus);
                    binding.errorEmailAdress.setVisibility(View.INVISIBLE);
                    binding.errorPassword.setVisibility(View.INVISIBLE);
                    //dibujamos los textos de arriba del campo en su estado normal
                    binding.emailfield.setTextColor(ContextCompat.getColor(main, R.color.colorGrey2));
                    binding.passwordfield.setTextColor(ContextCompat.getColor(main, R.color.colorGrey2));

                    //comprobamos si esta todo correcto para proceder a hacer el login
                    if (checkDadesCorrectes())
                        loginUser();
                }
                else {
                    // mostramos un pop donde confirmamos que no tenemos red
                    if (main.getAppUtils().isTalkBackEnabled())
                        callAlertInvidens(binding.btnIniciarSessio, main.getString(R.string.nointernet));
                    else
                        main.getControllerPopups().callAlertOneButton(main.getString(R.string.general_error_tit), main.getString(R.string.nointernet), main.getString(R.string.aceptar), false, true);
                }
            }
        });

        //creacion del registro
        binding.btnCrearCompte.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same overlay pattern as the recovery button, but the registration fragment is
                // tagged "REGISTER" so it can be found by tag in the fragment manager.
                main.getSupportFragmentManager().beginTransaction().add(R.id.fragment_overcontent, new Fragment_Register_Rediseny(), "REGISTER").commit();
                main.findViewById(R.id.fragment_overcontent).setVisibility(View.VISIBLE);
                if (main.getAppUtils().isTalkBackEnabled())
                    main.findViewById(R.id.fragment_content).setVisibility(View.GONE);
            }
        });

        // volvemos al perfil
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Replace removes this fragment from the main container, which triggers
                // onDestroyView and its keyboard close.
                main.getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.fade_in, R.anim.fade_out).replace(R.id.fragment_content, new Fragment_Profile_Rediseny()).commit();
            }
        });

        //mostramos u ocultamos la contrasena
        binding.btnShowPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                verPassword();
            }
        });

        // Shows the small label above the email box only while the box holds text, so it takes
        // over from the hint once typing starts; under TalkBack the label is left as laid out.
        binding.editEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
                if (!main.getAppUtils().isTalkBackEnabled()) {
                    if ((binding.editEmail.getText().toString() != null) && (!TextUtils.isEmpty(binding.editEmail.getText().toString())))
                        binding.emailfield.setVisibility(View.VISIBLE);
                    else
                        binding.emailfield.setVisibility(View.INVISIBLE);
                }
            }
        });

        // Same floating-label rule as the email watcher, applied to the password box and its
        // label.
        binding.editPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
                if (!main.getAppUtils().isTalkBackEnabled()) {
                    if ((binding.editPassword.getText().toString() != null) && (!TextUtils.isEmpty(binding.editPassword.getText().toString())))
                        binding.passwordfield.setVisibility(View.VISIBLE);
                    else
                        binding.passwordfield.setVisibility(View.INVISIBLE);
                }
            }
        });

        //Accesibilitat
        if (main.getAppUtils().isTalkBackEnabled()){
            // Spoken descriptions join a shared accessibility prefix string and the visible button
            // text with one space, read at creation time, so later text changes are not reflected.
            binding.btnIniciarSessio.setContentDescription(main.getString(R.string.new_accesabilitat_general_boto) + " " + binding.btnIniciarsesioText.getText());
            binding.btnCrearCompte.setContentDescription(main.getString(R.string.new_accesabilitat_general_boto) + " " + binding.btnCancelText.getText());
            // Clears the password hint under TalkBack so only the field's own description is
            // announced.
            binding.editPassword.setHint("");
            // Waits for the first layout pass before moving focus, because focusing an unlaid view
            // has no effect; the listener removes itself on first call and isVisible blocks any
            // repeat.
            binding.rellogin.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                if (!isVisible){
                                    isVisible = true;
                                    binding.rellogin.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                    setAccessibilityFocus(binding.heatherTit, 0);
                                }
                            }
                        }
            );
        }

        return root;
    }

    /**
     * Checks the email first, then the password, and returns at the first failure, so at most one
     * error shows per tap. Example: email "name@" and an empty password show only the email error;
     * the password error appears on the next tap once the email is valid. True means both checks
     * passed and loginUser may run.
     */
    private boolean checkDadesCorrectes() {
        //Comprobamos que no haya ningun error con los datos introducidos
        // control de que todo este relleno de forma correcta
        if (!main.getAppUtils().isTalkBackEnabled()) {
            if ((binding.editEmail.getText().toString().isEmpty()) || (!checkEmail(binding.editEmail.getText().toString()))) {
                binding.errorEmailAdress.setText(main.getString(R.string.rediseny_login_error_email));
                binding.errorEmailAdress.setVisibility(View.VISIBLE);
                binding.editEmail.setBackgroundResource(R.drawable.edittext_background_focus_error);
                binding.emailfield.setTextColor(ContextCompat.getColor(main, R.color.colorError));
                return false;
            }

            if (binding.editPassword.getText().toString().isEmpty()) {
                binding.errorPassword.setText(main.getString(R.string.rediseny_login_error_password));
                binding.errorPassword.setVisibility(View.VISIBLE);
                binding.editPassword.setBackgroundResource(R.drawable.edittext_background_focus_error);
                binding.passwordfield.setTextColor(ContextCompat.getColor(main, R.color.colorError));
                return false;
            }
        }
        else {
            // mostramos un pop indicando el error y el tipo de error
            if ((binding.editEmail.getText().toString().isEmpty()) || (!checkEmail(binding.editEmail.getText().toString()))) {
                // TalkBack branch: no inline styling, just a popup whose buttons send focus back
                // to the email field.
                callAlertInvidens(binding.editEmail, main.getString(R.string.rediseny_login_error_email));
                return false;
            }

            if (binding.editPassword.getText().toString().isEmpty()) {
                // mostramos un pop indicando el error y el tipo de error
                callAlertInvidens(binding.errorPassword, main.getString(R.string.rediseny_login_error_password));
                return false;
            }
        }
        //si llega hasta aquí es que todo ha ido bien y está cumplimentado correctamente
        return true;
    }

    // chequear el formato del email
    public boolean checkEmail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    // para ocultar/mostrar la contraseña
    public void verPassword() {
        verPassIndicator = !verPassIndicator;

        if (verPassIndicator) {
            binding.btnShowPassword.setImageResource(R.drawable.login_show_password_invisible);
            // The variation flag only applies together with a class, so TYPE_CLASS_TEXT is
            // combined with VISIBLE_PASSWORD here and with PASSWORD below.
            binding.editPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
        }
        else {
            binding.btnShowPassword.setImageResource(R.drawable.login_show_password);
            binding.editPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        }

        // nos colocamos al final
        binding.editPassword.setSelection(binding.editPassword.getText().length());

        // Password input types make TextView switch to a monospace typeface, so the app font is
        // applied again after every toggle to keep both states looking the same.
        Typeface myTypeface = ResourcesCompat.getFont(main,R.font.montserrat_medium);
        binding.editPassword.setTypeface(myTypeface);
    }

    // llamada ws de login
    private void loginUser() {
        // Every path through the callbacks below ends in hideLoadingButton, which restores the
        // button and unblocks the content; a new path must do the same or the screen stays
        // blocked.
        showLoadingButton(); // ponemos el boton en modo loading

        // primero obtenemos el token, que es necesario para cualquier llamada
        WSController.getToken(new WSResponseInterface.fgcGetToken() {
        @Override
            public void onResponse(TokenResponse tokenResponse) {
                // Access token and its expiry are saved before the login call is made, so that
                // call is issued only after the token is stored.
                SharedPreferencesManager.putString(main, "TOKEN", tokenResponse.getAccess_token());
                SharedPreferencesManager.putString(main, "TOKEN_EXPIRED", tokenResponse.getExpires_at());

                // una vez que hemos obtenido el token, llamamos al login del user
                WSController.loginUser(main, binding.editEmail.getText().toString(),binding.editPassword.getText().toString(),new WSResponseInterface.fgcLoginUser() {

                    @Override
                    public void onResponse(LoginUserResponse loginUserResponse) {
                        Log.v("Register", "onResponse");

                        // si el objeto restorno es != null se continua
                        if ((loginUserResponse != null) && (loginUserResponse.getData() != null)) {
                            main.trackEvent(2, "ClicIntern/LoginRegistre/Home/IniciaSessio/SessioIniciada");

                            // guardamos el token en el dispositiu
                            SharedPreferencesManager.putString(main, "USER_TOKEN", loginUserResponse.getData().getTokenTempId());
                            SharedPreferencesManager.putString(main, "USER_REFRESH_TOKEN", loginUserResponse.getData().getTokenRefresh());

                            // actualizamos los datos de la cuenta en BBDD
                            main.getRealmManager().updateUser(loginUserResponse.getData());

                            // guardamos el numero de id de Usuario
                            SharedPreferencesManager.putInt(main, "userID", loginUserResponse.getData().getUsuarioId());

                            main.getTabbarController().forceTabbar(5);

                            // una vez que tenemos al usuario logado, comprobamos el token del Push
                            main.checkPushToken();
                        }
                        else {
                            // The server's own message is used only when an error code and all
                            // three language texts are present; otherwise a generic API error is
                            // shown. Language is chosen by substring in the order ca, es, en, with
                            // Catalan as fallback; for example "es-ES" skips "ca" and matches
                            // "es", giving the Spanish text.
                            if ((loginUserResponse != null) && (loginUserResponse.getErrorCode() != null) && (loginUserResponse.getStatus() != null) && (loginUserResponse.getStatus().getCa() != null) && (loginUserResponse.getStatus().getEs() != null) && (loginUserResponse.getStatus().getEn() != null)) {
                                if (LocalHelper.getLanguage(main).contains("ca"))
                                    main.getControllerPopups().callAlertTwoButton(main.getString(R.string.general_error_tit), loginUserResponse.getStatus().getCa(), main.getString(R.string.login_try_again), main.getString(R.string.login_maybe_later), false, true);
                                else if (LocalHelper.getLanguage(main).contains("es"))
                                    main.getControllerPopups().callAlertTwoButton(main.getString(R.string.general_error_tit), loginUserResponse.getStatus().getEs(), main.getString(R.string.login_try_again), main.getString(R.string.login_maybe_later), false, true);
                                else if (LocalHelper.getLanguage(main).contains("en"))
                                    main.getControllerPopups().callAlertTwoButton(main.getString(R.string.general_error_tit), loginUserResponse.getStatus().getEn(), main.getString(R.string.login_try_again), main.getString(R.string.login_maybe_later), false, true);
                                else
                                    main.getControllerPopups().callAlertTwoButton(main.getString(R.string.general_error_tit), loginUserResponse.getStatus().getCa(), main.getString(R.string.login_try_again), main.getString(R.string.login_maybe_later), false, true);
                            }
                            else
                                main.getControllerPopups().callAlertTwoButton(main.getString(R.string.general_error_tit), main.getString(R.string.general_error_api), main.getString(R.string.login_try_again), main.getString(R.string.login_maybe_later), false, true);

                            // configuramos el listener de los clics en los botones
                            main.getControllerPopups().setListener(new PopupButtonsListener() {
                                @Override
                                public void onButtonAcceptClick() {
                                    // Retrying re-enters loginUser, which shows the loading state
                                    // again before the new requests.
                                    loginUser();
                                }

                                @Override
                                public void onButtonCancelClick() {
                                    if (main.getAppUtils().isTalkBackEnabled())
                                        setAccessibilityFocus(binding.btnIniciarSessio, 0);
                                }

                                @Override
                                public void onButtonSpecialActionClick() {
                                    if (main.getAppUtils().isTalkBackEnabled())
                                        setAccessibilityFocus(binding.btnIniciarSessio, 0);
                                }

                                @Override
                                public void onButtonCloseClick() {
                                    if (main.getAppUtils().isTalkBackEnabled())
                                        setAccessibilityFocus(binding.btnIniciarSessio, 0);
                                }
                            });
                        }

                        // ponemos los controles en su estado normal
                        hideLoadingButton();
                    }

                    @Override
                    public void onError(GlobalErrorFGC error) {
                        // quitamos la escucha
                        main.getControllerPopups().setListener(null);

                        // mostramos un pop indicando el error
                        if (main.getAppUtils().isTalkBackEnabled()) {
                            // Same completeness check and ca, es, en, fallback language order as
                            // the response error branch, but the text goes to a one-button popup.
                            if ((error != null) && (error.getErrorCode() != null) && (error.getStatus() != null) && (error.getStatus().getCa() != null) && (error.getStatus().getEs() != null) && (error.getStatus().getEn() != null)) {
                                if (LocalHelper.getLanguage(main).contains("ca"))
                                    callAlertInvidens(binding.btnIniciarSessio, error.getStatus().getCa());
                                else if (LocalHelper.getLanguage(main).contains("es"))
                                    callAlertInvidens(binding.btnIniciarSessio, error.getStatus().getEs());
                                else if (LocalHelper.getLanguage(main).contains("en"))
                                    callAlertInvidens(binding.btnIniciarSessio, error.getStatus().getEn());
                                else
                                    callAlertInvidens(binding.btnIniciarSessio, error.getStatus().getCa());
                            }
                            else
                                callAlertInvidens(binding.btnIniciarSessio, main.getString(R.string.general_error_api));
                        }
                        else {
                            if ((error != null) && (error.getErrorCode() != null) && (error.getStatus() != null) && (error.getStatus().getCa() != null) && (error.getStatus().getEs() != null) && (error.getStatus().getEn() != null)) {
                                if (LocalHelper.getLanguage(main).contains("ca"))
                                    main.getControllerPopups().callAlertOneButton(main.getString(R.string.general_error_tit), error.getStatus().getCa(), main.getString(R.string.aceptar), false, true);
                                else if (LocalHelper.getLanguage(main).contains("es"))
                                    main.getControllerPopups().callAlertOneButton(main.getString(R.string.general_error_tit), error.getStatus().getEs(), main.getString(R.string.aceptar), false, true);
                                else if (LocalHelper.getLanguage(main).contains("en"))
                                    main.getControllerPopups().callAlertOneButton(main.getString(R.string.general_error_tit), error.getStatus().getEn(), main.getString(R.string.aceptar), false, true);
                                else
                                    main.getControllerPopups().callAlertOneButton(main.getString(R.string.general_error_tit), error.getStatus().getCa(), main.getString(R.string.aceptar), false, true);
                            }
                            else
                                main.getControllerPopups().callAlertOneButton(main.getString(R.string.general_error_tit), main.getString(R.string.general_error_api), main.getString(R.string.aceptar), false, true);
                        }

                        // ponemos los controles en su estado normal
                        hideLoadingButton();
                    }
                });

            }

            // The token call reports no details, so only the generic API error is shown, in
            // TalkBack or normal style.
            @Override
            public void onError() {
                // quitamos la escucha
                main.getControllerPopups().setListener(null);

                // mostramos un pop indicando el error
                if (main.getAppUtils().isTalkBackEnabled())
                    callAlertInvidens(binding.btnIniciarSessio, main.getString(R.string.general_error_api));
                else
                    main.getControllerPopups().callAlertOneButton(main.getString(R.string.general_error_tit), main.getString(R.string.general_error_api), main.getString(R.string.aceptar), false, true);

                // ponemos los controles en su estado normal
                hideLoadingButton();
            }
        });
    }

    
    /**
     * Swaps the button label for the progress view and blocks the content through the popup
     * controller; hideLoadingButton reverses all three.
     */
    private void showLoadingButton() {
        binding.btnIniciarsesioText.setVisibility(View.GONE);
        binding.loadingButton.setVisibility(View.VISIBLE);
        main.getControllerPopups().blockContent(true);
    }

    private void hideLoadingButton() {
        binding.btnIniciarsesioText.setVisibility(View.VISIBLE);
        binding.loadingButton.setVisibility(View.GONE);
        main.getControllerPopups().blockContent(false);
    }

    
    /**
     * Hides the soft keyboard using both fields' window tokens, since either field may hold it;
     * any exception is caught and ignored.
     */
    public void closeKeyboard() {
        try {
            // cerrar teclado
            InputMethodManager imm = (InputMethodManager)main.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(binding.editEmail.getWindowToken(), 0);
            imm.hideSoftInputFromWindow(binding.editPassword.getWindowToken(), 0);
        }
        catch (Exception e) { }
    }

    @Override
    public void onDestroyView() {
        // Closing the keyboard on view teardown keeps it from staying open over the next screen
        // after replace.
        super.onDestroyView();

        // tratamos de cerrar el teclado
        closeKeyboard();
    }

    // seteo del focus del talkback para colocarlo en el elemento que deseemos
    private void setAccessibilityFocus(View view, int delayMiliseconds) {
        if (main.getAppUtils().isTalkBackEnabled()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        // damos el foco al elemento correspondiente
                        Log.v("Invidents", " relTotal.requestFocus()");
                        if (main.getAppUtils().isTalkBackEnabled()) {
                            if (!view.hasFocus()) { // solo lo hacemos si no tenemos ya el foco
                                view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                                view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                                view.requestFocus();
                            }
                        }
                    } catch (Exception e) { }
                }
            }, delayMiliseconds);
        }
    }
    
    /**
     * Shows a one-button error popup and replaces the popup listener so that any way of closing it
     * returns accessibility focus to the given view.
     */
    private void callAlertInvidens(View view, String textError){
        main.getControllerPopups().callAlertOneButton(main.getString(R.string.general_error_tit), textError, main.getString(R.string.aceptar), false, true);

        // configuramos el listener de los clics en los botones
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

    /**
     * Brings focus back to the create-account button that opened the registration overlay and
     * shows the tab bar again.
     */
    public void returnToButtonRegister(){
        setAccessibilityFocus(binding.btnCrearCompte, 0);
        main.getTabbarController().setVisibilityTabbar(true);
    }
    /**
     * Counterpart for the recovery overlay: focus returns to the forgot-password button and the
     * tab bar is shown.
     */
    public void returnToButtonRecoverPassword(){
        setAccessibilityFocus(binding.btnOlvidarPassword, 0);
        main.getTabbarController().setVisibilityTabbar(true);
    }
    /**
     * Sends focus to the email field and shows the tab bar again, using the same delayed TalkBack
     * focus as the other return methods.
     */
    public void returnToButtonAdressa(){
        setAccessibilityFocus(binding.editEmail, 0);
        main.getTabbarController().setVisibilityTabbar(true);
    }
}
