/*
 * Shows a password-recovery overlay. The user types an email, the fragment checks it locally, then
 * fetches a token, stores it in shared preferences and asks the web service to send a recovery
 * email to that address. The back and cancel buttons remove the fragment and hide the overlay
 * container. With TalkBack on, they also show the main content and ask the fragment tagged "LOGIN"
 * to move focus back to its recover-password button. When TalkBack is on, validation and server
 * results appear as popups with the form hidden, and each popup button restores the form and moves
 * accessibility focus.
 */
package com.brilazo.fgc.ui.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.content.ContextCompat;

import com.brilazo.fgc.MainActivity;
import com.brilazo.fgc.R;
import com.brilazo.fgc.databinding.FragmentLoginRecoveryPasswordRedisenyBinding;
import com.brilazo.fgc.persistence.SharedPreferencesManager;
import com.brilazo.fgc.ui.interfaces.PopupButtonsListener;
import com.brilazo.fgc.utils.AppUtils;
import com.brilazo.fgc.utils.LocalHelper;
import com.brilazo.fgc.ws.WSController;
import com.brilazo.fgc.ws.interfaces.WSResponseInterface;
import com.brilazo.fgc.ws.models.GlobalErrorFGC;
import com.brilazo.fgc.ws.models.TokenResponse;

import retrofit2.Response;

public class Fragment_Login_RecoveryPassword_Rediseny extends VoidFragment {

    /**
     * Set in onCreateView and read by every other method, so none of them may run before the view
     * is created.
     */
    private FragmentLoginRecoveryPasswordRedisenyBinding binding;

    /**
     * Host activity cast in onCreateView; it supplies the tab bar, popups, utilities and fragment
     * manager used throughout.
     */
    MainActivity main;
    View view;
    /**
     * Lets the first-layout listener move focus only once, even if a layout pass arrives before
     * the listener is removed.
     */
    boolean isVisible = false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflates with the fragment's own inflater and no parent, so the inflater and container
        // arguments are not used.
        binding = FragmentLoginRecoveryPasswordRedisenyBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();

        // The cast requires the host to be MainActivity; any other host throws ClassCastException
        // here.
        main = (MainActivity) getActivity();
        main.getTabbarController().setVisibilityTabbar(false);

        // Must run after inflation because every listener is attached to a binding view.
        setListners();

        if (main.getAppUtils().isTalkBackEnabled()) {

            // Each spoken description joins a shared button label with the text shown inside that
            // button, so TalkBack reads the same wording that is displayed.
            binding.btnRecuperarPassword.setContentDescription(main.getString(R.string.new_accesabilitat_general_boto) + " " + binding.btnRecoveryPassText.getText());
            binding.btnTornar.setContentDescription(main.getString(R.string.new_accesabilitat_general_boto) + " " + binding.btnCancelText.getText());


            // Waits for the first layout before moving focus, so textlogin is attached and laid
            // out when focus is requested; the listener then removes itself.
            binding.relrecoverypass.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (!isVisible) {
                        isVisible = true;

                        binding.relrecoverypass.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        setAccessibilityFocus(binding.textlogin, 0);
                    }
                }
            });
        }

        return view;
    }

    /**
     * Posts to a Handler tied to the calling thread's looper, here the main thread, after delay
     * milliseconds (0 means the next loop turn). TalkBack is checked again when the task runs
     * because it may have been turned off meanwhile. A view that already has focus is left alone,
     * and any exception is swallowed.
     */
    private void setAccessibilityFocus(final View view, int delay) {
        if (main.getAppUtils().isTalkBackEnabled()) {
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {

                    try {
                        Log.v("Invidents", " relTotal.requestFocus()");
                        if (main.getAppUtils().isTalkBackEnabled()) {

                            if (!view.hasFocus()) {

                                // The view is made important for accessibility before the focused
                                // event is sent, so TalkBack considers it when the event arrives.
                                view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                                view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);

                                view.requestFocus();

                            }
                        }
                    } catch (Exception e) {

                    }
                }
            }, delay);
        }
    }

    /**
     * btnBack and btnTornar run the same close steps, so a change to one usually belongs in the
     * other.
     */
    private void setListners() {

        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // commit() is asynchronous: the fragment is removed on a later frame, while the
                // overlay container on the next line is hidden at once.
                main.getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                        .remove(Fragment_Login_RecoveryPassword_Rediseny.this).commit();
                main.findViewById(R.id.fragment_overcontent).setVisibility(View.GONE);

                if (main.getAppUtils().isTalkBackEnabled()) {
                    main.findViewById(R.id.fragment_content).setVisibility(View.VISIBLE);
                    // The lookup may return null when no login fragment is registered under that
                    // tag; the guard then skips the focus return.
                    Fragment_Login_Rediseny fragment_login_rediseny = (Fragment_Login_Rediseny) main.getSupportFragmentManager().findFragmentByTag("LOGIN");
                    if (fragment_login_rediseny != null)
                        fragment_login_rediseny.returnToButtonRecoverPassword();
                }
            }
        });

        binding.btnTornar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                main.getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                        .remove(Fragment_Login_RecoveryPassword_Rediseny.this).commit();
                main.findViewById(R.id.fragment_overcontent).setVisibility(View.GONE);

                if (main.getAppUtils().isTalkBackEnabled()) {
                    main.findViewById(R.id.fragment_content).setVisibility(View.VISIBLE);
                    Fragment_Login_Rediseny fragment_login_rediseny = (Fragment_Login_Rediseny) main.getSupportFragmentManager().findFragmentByTag("LOGIN");
                    if (fragment_login_rediseny != null)
                        fragment_login_rediseny.returnToButtonRecoverPassword();

                }
            }
        });

        binding.btnRecuperarPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Connectivity is checked first, so an offline tap shows the no-internet popup and
                // never reaches validation or the network.
                if (AppUtils.hasInternetConnection(main)) {
                    // Error styling is reset before validating so an earlier error does not remain
                    // when the new input passes.
                    binding.emailfield.setTextColor(ContextCompat.getColor(main, R.color.colorGrey2));
                    binding.editEmail.setBackgroundResource(R.drawable.edittext_background_focus);
                    binding.errorEmailAdress.setVisibility(View.GONE);

                    if (checkDadesCorrectes()) {
                        recoverPassword();

                    }
                } else {
                    main.getControllerPopups().callAlertOneButton(main.getString(R.string.general_error_tit), main.getString(R.string.nointernet), main.getString(R.string.aceptar), false, true);

                }


            }
        });


        binding.editEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // With TalkBack off, the label shows only while the field has text; INVISIBLE
                // rather than GONE keeps its space so the layout does not jump. With TalkBack on,
                // the label is never toggled here.
                if (!main.getAppUtils().isTalkBackEnabled()) {

                    if (binding.editEmail.getText().toString() != null && !TextUtils.isEmpty(binding.editEmail.getText().toString()))
                        binding.emailfield.setVisibility(View.VISIBLE);
                    else
                        binding.emailfield.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Returns true only for a non-empty address that fully matches Patterns.EMAIL_ADDRESS.
     * Failures go to a popup when TalkBack is on and to inline error styling otherwise. Example
     * with TalkBack off: "ana@" is not empty, fails the pattern, gets the inline error and returns
     * false.
     */
    private boolean checkDadesCorrectes() {

        if (main.getAppUtils().isTalkBackEnabled() && (TextUtils.isEmpty(binding.editEmail.getText().toString()) || !checkEmail(binding.editEmail.getText().toString()))) {

            if (main.getAppUtils().isTalkBackEnabled()) {
                setSuggestionsOnOff(false);

            }
            // The form is hidden while the error popup is up and made visible again by every
            // listener callback below.
            binding.relrecoverypass.setVisibility(View.GONE);

            main.getControllerPopups().callAlertOneButton(main.getString(R.string.general_error_tit), main.getString(R.string.login_error_email), main.getString(R.string.aceptar), false, true);
            // The listener is set right after the popup is raised; all four buttons restore the
            // form and send focus to the email field for correction.
            main.getControllerPopups().setListener(new PopupButtonsListener() {
                @Override
                public void onButtonAcceptClick() {
                    binding.relrecoverypass.setVisibility(View.VISIBLE);
                    setAccessibilityFocus(binding.editEmail, 0);


                }

                @Override
                public void onButtonCancelClick() {


                    binding.relrecoverypass.setVisibility(View.VISIBLE);

                    setAccessibilityFocus(binding.editEmail, 0);

                }

                @Override
                public void onButtonCloseClick() {


                    binding.relrecoverypass.setVisibility(View.VISIBLE);

                    setAccessibilityFocus(binding.editEmail, 0);

                }

                @Override
                public void onButtonSpecialActionClick() {
                    binding.relrecoverypass.setVisibility(View.VISIBLE);


                    setAccessibilityFocus(binding.editEmail, 0);
                }
            });
            return false;

        } else {

            // Also reached with TalkBack on when the address is valid; both checks then pass and
            // the method returns true.
            if (TextUtils.isEmpty(binding.editEmail.getText().toString())) {
                binding.errorEmailAdress.setText(main.getString(R.string.login_error_email));
                binding.errorEmailAdress.setVisibility(View.VISIBLE);
                binding.emailfield.setTextColor(ContextCompat.getColor(main, R.color.colorError));
                binding.editEmail.setBackgroundResource(R.drawable.edittext_background_focus_error);
                return false;
            } else {
                if (!checkEmail(binding.editEmail.getText().toString())) {
                    binding.errorEmailAdress.setText(main.getString(R.string.login_error_email));
                    binding.errorEmailAdress.setVisibility(View.VISIBLE);
                    binding.emailfield.setTextColor(ContextCompat.getColor(main, R.color.colorError));
                    binding.editEmail.setBackgroundResource(R.drawable.edittext_background_focus_error);
                    return false;
                }
            }

        }


        return true;
    }

    public boolean checkEmail(String email) {

        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Chains two requests: a token first, then the recovery call. The loading state is shown
     * before the chain and hidden in each of its three end callbacks.
     */
    private void recoverPassword() {

        showLoadingButton();

        if (main.getAppUtils().isTalkBackEnabled()) {
            setSuggestionsOnOff(false);

        }

        WSController.getToken(new WSResponseInterface.fgcGetToken() {
            @Override
            public void onResponse(TokenResponse response) {

                // Token and expiry are saved under fixed keys before the recovery request is sent.
                SharedPreferencesManager.putString(main, "TOKEN", response.getAccess_token());
                SharedPreferencesManager.putString(main, "TOKEN_EXPIRED", response.getExpires_at());
                // The address is read from the field when the token arrives, not when the button
                // was tapped.
                WSController.recoverPasswordEmail(main, binding.editEmail.getText().toString(), new WSResponseInterface.fgcGeneralInterface() {
                    @Override
                    public <T> void onResponse(Response<T> genericResponse) {

                        if (main.getAppUtils().isTalkBackEnabled()) {
                            binding.relrecoverypass.setVisibility(View.GONE);

                        }
                        main.getControllerPopups().callAlertUpdatePasswordSuccess();
                        main.getControllerPopups().setListener(new PopupButtonsListener() {
                            @Override
                            public void onButtonAcceptClick() {
                                if (main.getAppUtils().isTalkBackEnabled()) {
                                    binding.relrecoverypass.setVisibility(View.VISIBLE);
                                    setAccessibilityFocus(binding.btnRecuperarPassword, 0);
                                }
                            }

                            @Override
                            public void onButtonSpecialActionClick() {
                                // Resends the request with the field's current text, running the
                                // whole token-and-recovery chain and its loading state again.
                                recoverPassword();
                            }

                            @Override
                            public void onButtonCancelClick() {
                                if (main.getAppUtils().isTalkBackEnabled()) {
                                    binding.relrecoverypass.setVisibility(View.VISIBLE);
                                    setAccessibilityFocus(binding.btnRecuperarPassword, 0);
                                }
                            }

                            @Override
                            public void onButtonCloseClick() {
                                if (main.getAppUtils().isTalkBackEnabled()) {
                                    binding.relrecoverypass.setVisibility(View.VISIBLE);
                                    setAccessibilityFocus(binding.btnRecuperarPassword, 0);
                                }
                            }
                        });

                        // Runs after the popup and its listener are set, which unblocks content
                        // behind the loading state.
                        hideLoadingButton();
                    }

                    @Override
                    public void onError(GlobalErrorFGC globalError) {

                        // Mostrar mensaje de error
                        if (globalError == null || globalError.getErrorCode() == null || globalError.getStatus() == null || globalError.getStatus().getCa() == null || globalError.getStatus().getEs() == null || globalError.getStatus().getEn() == null) {
                            main.getControllerPopups().callAlertOneButton(main.getString(R.string.general_error_tit), main.getString(R.string.general_error_api), main.getString(R.string.aceptar), false, true);

                        } else {
                            if (LocalHelper.getLanguage(main).contains("ca")) {
                                main.getControllerPopups().callAlertOneButton(main.getString(R.string.general_error_tit), globalError.getStatus().getCa(), main.getString(R.string.aceptar), false, true);
                            } else if (LocalHelper.getLanguage(main).contains("es")) {
                                main.getControllerPopups().callAlertOneButton(main.getString(R.string.general_error_tit), globalError.getStatus().getEs(), main.getString(R.string.aceptar), false, true);
                            } else if (LocalHelper.getLanguage(main).contains("en")) {
                                main.getControllerPopups().callAlertOneButton(main.getString(R.string.general_error_tit), globalError.getStatus().getEn(), main.getString(R.string.aceptar), false, true);
                            } else {
                                main.getControllerPopups().callAlertOneButton(main.getString(R.string.general_error_tit), globalError.getStatus().getCa(), main.getString(R.string.aceptar), false, true);
                            }
                        }

                        hideLoadingButton();
                    }
                });
            }

            // Token failure ends the chain: no recovery request is sent and the generic error is
            // shown.
            @Override
            public void onError() {

                // Error de comunicacion con servidor
                main.getControllerPopups().callAlertOneButton(main.getString(R.string.general_error_tit), main.getString(R.string.general_error_api), main.getString(R.string.aceptar), false, true);
                hideLoadingButton();

            }
        });

    }

    /**
     * Only false is passed in this file, turning autofill off for the email field before a popup
     * appears with TalkBack on.
     */
    private void setSuggestionsOnOff(boolean value) {

        if (value) {
            binding.editEmail.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
        } else {
            binding.editEmail.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
        }

    }

    /**
     * Must pair with hideLoadingButton, or content stays blocked and the spinner remains in place
     * of the button text.
     */
    private void showLoadingButton() {
        main.getControllerPopups().blockContent(true);
        binding.btnRecoveryPassText.setVisibility(View.GONE);
        binding.loadingButton.setVisibility(View.VISIBLE);
    }

    private void hideLoadingButton() {
        main.getControllerPopups().blockContent(false);
        binding.btnRecoveryPassText.setVisibility(View.VISIBLE);
        binding.loadingButton.setVisibility(View.GONE);
    }
}
