/*
 * Lets a signed-in user ask for a password reset from the profile area, with the stored account
 * email prefilled. The recover button checks connectivity, validates the email format, then calls
 * the recovery service with the user token kept in shared preferences. If the service answers with
 * error code "5000", the refresh token from the local user record is used to obtain new tokens,
 * which are saved before the request is retried. On refresh failure, the local user data is
 * cleared and the tab bar is switched away. Every step branches on TalkBack: with it on, errors go
 * to popups that move accessibility focus back to the email field; without it, errors are shown
 * inline under the field.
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
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.brilazo.fgc.MainActivity;
import com.brilazo.fgc.R;
import com.brilazo.fgc.databinding.FragmentPasswordEditRedisenyBinding;
import com.brilazo.fgc.persistence.SharedPreferencesManager;
import com.brilazo.fgc.ui.interfaces.PopupButtonsListener;
import com.brilazo.fgc.utils.AppUtils;
import com.brilazo.fgc.utils.LocalHelper;
import com.brilazo.fgc.ws.WSController;
import com.brilazo.fgc.ws.interfaces.WSResponseInterface;
import com.brilazo.fgc.ws.models.GlobalErrorFGC;
import com.brilazo.fgc.ws.models.LoginUserResponse;
import com.brilazo.fgc.ws.models.TokenResponse;
import com.brilazo.fgc.ws.models.User;

import retrofit2.Response;

public class Fragment_Password_Edit extends VoidFragment {

    View view;
    MainActivity main;
    private FragmentPasswordEditRedisenyBinding binding;
    private User user;
    /**
     * Guards the one-time accessibility focus move so it happens only on the first global layout
     * pass.
     */
    boolean isVisible = false;   

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPasswordEditRedisenyBinding.inflate(getLayoutInflater());
        RelativeLayout root = binding.getRoot();
        main = (MainActivity) getActivity();
        // Keeps the tab bar shown while this screen is open.
        main.getTabbarController().setVisibilityTabbar(true);

        setListeners();

        // Needs a stored user; the email field is filled from the local user record each time the
        // view is created.
        loadUser();

        // With TalkBack on, the button gets a spoken label, and after the first layout focus is
        // moved to the title so the screen is announced from the top.
        if(main.getAppUtils().isTalkBackEnabled()){
            binding.btnRecuperarPassword.setContentDescription(main.getString(R.string.new_accesabilitat_general_boto) + " " + binding.btnRecoveryPassText.getText());
            binding.relrecoverypass.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if(!isVisible){
                        isVisible = true;
                        binding.relrecoverypass.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        setAccessibilityFocus(binding.textlogin, 0);
                    }
                }
            });
        }

        return root;
    }

    private void setListeners() {
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Back replaces the main content with the profile edit screen rather than popping
                // a back stack entry.
                main.getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.fade_in, R.anim.fade_out).replace(R.id.fragment_content, new Fragment_Profile_Edit_Rediseny()).commit();

            }
        });

        binding.btnRecuperarPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no connection, nothing is validated or sent; only the "no internet" alert
                // is shown.
                if(AppUtils.hasInternetConnection(main)){
                    if(!main.getAppUtils().isTalkBackEnabled()) {
                        // Resets any earlier inline error styling before validation, so a
                        // corrected email no longer shows as wrong.
                        binding.emailfield.setTextColor(ContextCompat.getColor(main, R.color.colorGrey2));
                        binding.editEmail.setBackgroundResource(R.drawable.edittext_background_focus);
                        binding.errorEmailAdress.setVisibility(View.GONE);
                    }

                    if (checkDadesCorrectes()) {
                        recoverPassword();
                    }
                }else{
                    if(main.getAppUtils().isTalkBackEnabled()){
                        callAlertInvidens(binding.btnRecuperarPassword, main.getString(R.string.nointernet));
                    }else{
                        main.getControllerPopups().callAlertOneButton(main.getString(R.string.general_error_tit), main.getString(R.string.nointernet), main.getString(R.string.aceptar), false, true);
                    }
                }


            }
        });

        binding.editEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Outside TalkBack mode, the floating field label is shown only while the field
                // has text.
                if(!main.getAppUtils().isTalkBackEnabled()) {
                    if (binding.editEmail.getText().toString() != null && !TextUtils.isEmpty(binding.editEmail.getText().toString())) {
                        binding.emailfield.setVisibility(View.VISIBLE);
                    } else {
                        binding.emailfield.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });

    }

    private void loadUser() {
        user = main.getRealmManager().getUser();
        binding.editEmail.setText(user.getEmail());

    }

    /**
     * Returns false on an empty or badly formed email. Without TalkBack, both cases set the same
     * inline message and error colours; with TalkBack, a popup is shown instead.
     */
    private boolean checkDadesCorrectes() {
        if(!main.getAppUtils().isTalkBackEnabled()){
            if (TextUtils.isEmpty(binding.editEmail.getText().toString())) {
                binding.errorEmailAdress.setText(main.getString(R.string.login_error_email));
                binding.errorEmailAdress.setVisibility(View.VISIBLE);
                binding.emailfield.setTextColor(ContextCompat.getColor(main, R.color.colorError));
                binding.editEmail.setBackgroundResource(R.drawable.edittext_background_focus_error);
                return false;
            } else if (!checkEmail(binding.editEmail.getText().toString())) {
                binding.errorEmailAdress.setText(main.getString(R.string.login_error_email));
                binding.errorEmailAdress.setVisibility(View.VISIBLE);
                binding.emailfield.setTextColor(ContextCompat.getColor(main, R.color.colorError));
                binding.editEmail.setBackgroundResource(R.drawable.edittext_background_focus_error);
                return false;
            }
        }else{
            // Empty text fails the pattern too, so the isEmpty check only short-circuits the
            // common case.
            if(binding.editEmail.getText().toString().isEmpty() || !checkEmail(binding.editEmail.getText().toString())){
                callAlertInvidens(binding.editEmail, main.getString(R.string.rediseny_login_error_email));
                return false;
            }
        }
        return true;
    }

    public boolean checkEmail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }


    private void prepareRecoverPassword() {
        showLoadingButton();

        WSController.getToken(new WSResponseInterface.fgcGetToken() {
            @Override
            public void onResponse(TokenResponse response) {
                SharedPreferencesManager.putString(main, "TOKEN", response.getAccess_token());
                SharedPreferencesManager.putString(main, "TOKEN_EXPIRED", response.getExpires_at());
                recoverPassword();
            }
            @Override
            public void onError() {
                hideLoadingButton();
                if(main.getAppUtils().isTalkBackEnabled()){
                    callAlertInvidens(binding.btnRecuperarPassword, main.getString(R.string.general_error_api));
                }else{
                    main.getControllerPopups().callAlertOneButton(main.getString(R.string.general_error_tit), main.getString(R.string.general_error_api), main.getString(R.string.aceptar), false, true);
                }
            }
        });
    }

    /**
     * Shows the blocking loader, then sends the request. On success it opens the success popup; on
     * error it either refreshes tokens or shows a localized message.
     */
    private void recoverPassword() {
        showLoadingButton();

        // Reads the user token at call time, so a retry after refreshUserToken picks up the newly
        // saved value; an empty string is sent if none is stored.
        WSController.recoverPassword(main, SharedPreferencesManager.getString(main, "USER_TOKEN", ""),new WSResponseInterface.fgcGeneralInterface() {
            @Override
            public <T> void onResponse(Response<T> response) {
                main.getControllerPopups().callAlertUpdatePasswordSuccess();
                // Replaces whatever popup listener was set before; only the special action does
                // anything here, and it sends the request again.
                main.getControllerPopups().setListener(new PopupButtonsListener() {
                    @Override
                    public void onButtonAcceptClick() {

                    }

                    @Override
                    public void onButtonCancelClick() {

                    }

                    @Override
                    public void onButtonCloseClick() {

                    }

                    @Override
                    public void onButtonSpecialActionClick() {
                        showLoadingButton();
                        recoverPassword();
                    }
                });
                hideLoadingButton();
            }

            @Override
            public void onError(GlobalErrorFGC error) {
                // Code "5000" starts a token refresh instead of showing an error; any other code,
                // or a null error, leads to a message.
                if(error!= null && error.getErrorCode() != null && error.getErrorCode().equals("5000")){
                    refreshUserToken();
                }else{
                    if(main.getAppUtils().isTalkBackEnabled()){
                        // A server message is used only when all three translations are present;
                        // otherwise the generic API error string is shown. An unmatched language
                        // falls back to the Catalan text.
                        if (error != null && error.getErrorCode() != null && error.getStatus() != null && error.getStatus().getCa() != null && error.getStatus().getEs() != null && error.getStatus().getEn() != null) {
                            if (LocalHelper.getLanguage(main).contains("ca")) {
                                callAlertInvidens(binding.btnRecuperarPassword, error.getStatus().getCa());
                            } else if (LocalHelper.getLanguage(main).contains("es")) {
                                callAlertInvidens(binding.btnRecuperarPassword, error.getStatus().getEs());
                            } else if (LocalHelper.getLanguage(main).contains("en")) {
                                callAlertInvidens(binding.btnRecuperarPassword, error.getStatus().getEn());
                            } else {
                                callAlertInvidens(binding.btnRecuperarPassword, error.getStatus().getCa());
                            }
                        } else {
                            callAlertInvidens(binding.btnRecuperarPassword, main.getString(R.string.general_error_api));
                        }

                    }else{
                        if (error != null && error.getErrorCode() != null && error.getStatus() != null && error.getStatus().getCa() != null && error.getStatus().getEs() != null && error.getStatus().getEn() != null) {
                            if (LocalHelper.getLanguage(main).contains("ca")) {
                                main.getControllerPopups().callAlertOneButton(main.getString(R.string.general_error_tit), error.getStatus().getCa(), main.getString(R.string.aceptar), false, true);
                            } else if (LocalHelper.getLanguage(main).contains("es")) {
                                main.getControllerPopups().callAlertOneButton(main.getString(R.string.general_error_tit), error.getStatus().getEs(), main.getString(R.string.aceptar), false, true);
                            } else if (LocalHelper.getLanguage(main).contains("en")) {
                                main.getControllerPopups().callAlertOneButton(main.getString(R.string.general_error_tit), error.getStatus().getEn(), main.getString(R.string.aceptar), false, true);
                            } else {
                                main.getControllerPopups().callAlertOneButton(main.getString(R.string.general_error_tit), error.getStatus().getCa(), main.getString(R.string.aceptar), false, true);
                            }
                        } else {
                            main.getControllerPopups().callAlertOneButton(main.getString(R.string.general_error_tit), main.getString(R.string.general_error_api), main.getString(R.string.aceptar), false, true);
                        }
                    }

                }
                // Runs in every branch; on the "5000" path the loader is hidden while the refresh
                // is in flight and shown again when recoverPassword retries.
                hideLoadingButton();
            }
        });
    }

    private void refreshUserToken(){
        // Takes the refresh token from the local user record, not from the USER_REFRESH_TOKEN
        // preference written below.
        String refresh_token = main.getRealmManager().getUser().getTokenRefresh();
        WSController.refreshUserToken(main, refresh_token, new WSResponseInterface.fgcLoginUser() {
            @Override
            public void onResponse(LoginUserResponse response) {
                // Saves both new tokens before retrying, because recoverPassword reads USER_TOKEN
                // from preferences.
                SharedPreferencesManager.putString(main, "USER_TOKEN", response.getData().getTokenTempId());
                SharedPreferencesManager.putString(main, "USER_REFRESH_TOKEN", response.getData().getTokenRefresh());
                recoverPassword();
            }

            @Override
            public void onError(GlobalErrorFGC error) {
                // A failed refresh drops the local user data and forces tab 5, leaving this screen
                // without an answer to the reset request.
                main.getRealmManager().clearUserInformation();
                main.getTabbarController().forceTabbar(5);
            }

        });
    }

    private void showLoadingButton() {
        // Blocks interaction with the content while a request runs; hideLoadingButton must follow
        // on every result path to unblock it.
        main.getControllerPopups().blockContent(true);
        binding.loadingButton.setVisibility(View.VISIBLE);
    }

    private void hideLoadingButton() {
        main.getControllerPopups().blockContent(false);
        binding.loadingButton.setVisibility(View.GONE);
    }

    private void setAccessibilityFocus(View view, int time){
        if(main.getAppUtils().isTalkBackEnabled()){
            // Even with a zero delay, the focus change is posted to run after the current layout
            // and event work finishes.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try{
                        Log.v("Invidents", " relTotal.requestFocus()");
                        // Checks TalkBack again when the task runs and skips views that already
                        // hold focus; any exception during the focus change is ignored.
                        if(main.getAppUtils().isTalkBackEnabled() && !view.hasFocus()){
                            view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                            view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                            view.requestFocus();
                        }
                    }catch (Exception e){

                    }

                }
            }, time);
        }
    }

    private void callAlertInvidens(View view, String msg){
        main.getControllerPopups().callAlertOneButton(main.getString(R.string.general_error_tit), msg, main.getString(R.string.aceptar), false, true);
        // Every popup button, including close, sends accessibility focus back to the email field
        // so the user can correct it right away.
        main.getControllerPopups().setListener(new PopupButtonsListener() {

            @Override
            public void onButtonSpecialActionClick() {
                setAccessibilityFocus(binding.editEmail, 0);
            }

            @Override
            public void onButtonAcceptClick() {
                setAccessibilityFocus(binding.editEmail, 0);
            }

            @Override
            public void onButtonCancelClick() {
                setAccessibilityFocus(binding.editEmail, 0);
            }

            @Override
            public void onButtonCloseClick() {
                setAccessibilityFocus(binding.editEmail, 0);
            }
        });
    }


}
