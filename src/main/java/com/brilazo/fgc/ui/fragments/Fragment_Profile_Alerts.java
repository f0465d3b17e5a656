/*
 * Shows the logged-in user's alerts in a list and sends an update when an alert's switch is
 * toggled. Loading is a chain: prepareLoadAlerts fetches an app token into shared preferences,
 * then loadAlerts asks for the user's alerts using the stored "USER_TOKEN". When the list request
 * or an update fails with error code "5000", refreshUserToken stores new user tokens and retries.
 * A failed update is parked in pendingUpdateAlert so it can be resent before the list reloads. The
 * adapter calls back into this fragment for row taps and switch toggles.
 */
package com.brilazo.fgc.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brilazo.fgc.MainActivity;
import com.brilazo.fgc.R;
import com.brilazo.fgc.databinding.FragmentProfileAlertsBinding;
import com.brilazo.fgc.persistence.SharedPreferencesManager;
import com.brilazo.fgc.persistence.database.models.apifgc.AlertaUser;
import com.brilazo.fgc.persistence.database.models.jsonfgc.StopJSONFGC;
import com.brilazo.fgc.ui.adapters.AlertasUserAdapter;
import com.brilazo.fgc.utils.LocalHelper;
import com.brilazo.fgc.ws.WSController;
import com.brilazo.fgc.ws.interfaces.WSResponseInterface;
import com.brilazo.fgc.ws.models.AlertaUserResponse;
import com.brilazo.fgc.ws.models.GlobalErrorFGC;
import com.brilazo.fgc.ws.models.LoginUserResponse;
import com.brilazo.fgc.ws.models.SaveAlertaModelSend;
import com.brilazo.fgc.ws.models.TokenResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class Fragment_Profile_Alerts extends VoidFragment implements AlertasUserAdapter.Callback {

    //Binding:
    private FragmentProfileAlertsBinding binding;

    //Listas:
    List<AlertaUser> alertsUser = new ArrayList<>();
    /**
     * Rebuilt on every showAlerts call, so it always wraps the current alertsUser list.
     */
    AlertasUserAdapter alertasUserAdapter;
    /**
     * Read once from Realm in initDatabaseElements and handed to the adapter together with the
     * alerts.
     */
    List<StopJSONFGC> stopsAllList;

    //Otros:
    MainActivity main;
    /**
     * Holds an alert whose update failed with "5000" until refreshUserToken resends it; it is null
     * at all other times.
     */
    AlertaUser pendingUpdateAlert;

    //----------------------------------------------------------------------------------------------------------------------
    //Ciclo de vida:
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentProfileAlertsBinding.inflate(getLayoutInflater());
        View root = binding.getRoot();

        // main must be set before bindUI, initDatabaseElements and prepareLoadAlerts, because all
        // three go through the activity.
        main=(MainActivity) getActivity();
        main.getTabbarController().setVisibilityTabbar(true);
        main=(MainActivity) getActivity();

        // Order matters: stopsAllList has to be filled before the asynchronous load can reach
        // showAlerts, which passes it to the adapter.
        bindUI();
        initDatabaseElements();
        prepareLoadAlerts();

        return root;
    }
    //----------------------------------------------------------------------------------------------------------------------

    //----------------------------------------------------------------------------------------------------------------------
    //Metodos:
    private void bindUI(){

        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Replaces the content area with the profile screen without adding to the back
                // stack, so the alert list is rebuilt and reloaded on return.
                main.getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.fade_in, R.anim.fade_out).replace(R.id.fragment_content,new Fragment_Profile_Rediseny()).commit();
            }
        });

        binding.btnAfegirAlerta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

               // Opens the add screen with no alert and no animation; onAlertClick opens the same
               // screen with the tapped alert through newInstance.
               main.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content,new Fragment_Profile_Alerts_Add()).commit();

            }
        });
    }

    private void initDatabaseElements(){
        stopsAllList = main.getRealmManager().getAllStops();
    }

    public void prepareLoadAlerts(){
        // The loading overlay stays up until loadAlerts gets a non-null response or one of the
        // error branches hides it.
        binding.relLoading.setVisibility(View.VISIBLE);

        //1.- Obtenemos el token:
        WSController.getToken(new WSResponseInterface.fgcGetToken() {
            @Override
            public void onResponse(TokenResponse tokenResponse) {
                // The app token and its expiry are stored before loadAlerts runs, so the next
                // request starts after they are saved.
                SharedPreferencesManager.putString(main, "TOKEN", tokenResponse.getAccess_token());
                SharedPreferencesManager.putString(main, "TOKEN_EXPIRED", tokenResponse.getExpires_at());
                loadAlerts();
            }
            @Override
            public void onError() {
                binding.relLoading.setVisibility(View.GONE);
                binding.relNoalerts.setVisibility(View.VISIBLE);
                // If the token fetch fails, the list is never requested: the screen shows the
                // empty state and a generic API error popup.
                main.getControllerPopups().callAlertOneButton(main.getString(R.string.general_error_tit), main.getString(R.string.general_error_api), main.getString(R.string.aceptar), false, true);
            }
        });
    }

    private void loadAlerts(){
        // Sends the Realm user's id and the user token from preferences, or "" if no token has
        // been stored yet.
        WSController.getAlerts(main,main.getRealmManager().getUser().getUsuarioId(),SharedPreferencesManager.getString(main, "USER_TOKEN", ""),new WSResponseInterface.fgcAlertaUser() {
            @Override
            public void onResponse(AlertaUserResponse alertaUserResponse) {
                // A null response or null data leaves the views as they are.
                if(alertaUserResponse != null && alertaUserResponse.getData() != null) {
                    binding.relLoading.setVisibility(View.GONE);
                    // A fresh list replaces the old one, so a reload after a token refresh does
                    // not duplicate rows.
                    alertsUser=new ArrayList<>();
                    alertsUser.addAll(alertaUserResponse.getData());

                    // An empty result shows the no-alerts panel and no adapter is created;
                    // otherwise showAlerts fills the RecyclerView.
                    if(alertaUserResponse.getData().isEmpty())
                        binding.relNoalerts.setVisibility(View.VISIBLE);
                    else
                        showAlerts();
                }
            }

            @Override
            public void onError(GlobalErrorFGC globalError) {
                // Code "5000" starts a user-token refresh, which reloads the alerts when it
                // succeeds. Any other error, a null error or a null code hides the loader and
                // shows the empty state.
                if(globalError != null && globalError.getErrorCode() != null && globalError.getErrorCode().equals("5000")){
                    refreshUserToken();
                }else {
                    binding.relLoading.setVisibility(View.GONE);
                    binding.relNoalerts.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * Same token step as prepareLoadAlerts, but it does not touch the loading overlay; a failure
     * shows the empty state and a generic error.
     */
    private void prepareUpdateAlert(AlertaUser alerta){

        //1.- Obtenemos el token:
        WSController.getToken(new WSResponseInterface.fgcGetToken() {
            @Override
            public void onResponse(TokenResponse tokenResponse) {
                SharedPreferencesManager.putString(main, "TOKEN", tokenResponse.getAccess_token());
                SharedPreferencesManager.putString(main, "TOKEN_EXPIRED", tokenResponse.getExpires_at());
                updateAlerta(alerta);
            }
            @Override
            public void onError() {
                binding.relNoalerts.setVisibility(View.VISIBLE);
                main.getControllerPopups().callAlertOneButton(main.getString(R.string.general_error_tit), main.getString(R.string.general_error_api), main.getString(R.string.aceptar), false, true);
            }
        });
    }

    private void updateAlerta(AlertaUser alerta){
        // The request is built from the alert object exactly as the adapter passed it to
        // onSwitchClick.
        SaveAlertaModelSend saveAlertaModelSend=createAlertModelSend(alerta);

        WSController.addOrUpdateAlerta(main, saveAlertaModelSend, new WSResponseInterface.fgcGeneralInterface() {
            // A successful save is ignored: the list is not reloaded and no message is shown.
            @Override
            public <T> void onResponse(Response<T> response) {}
            @Override
            public void onError(GlobalErrorFGC globalErrorFGC) {
                if(globalErrorFGC != null && globalErrorFGC.getErrorCode() != null && globalErrorFGC.getErrorCode().equals("5000")){
                    // The alert is parked before the refresh starts, so refreshUserToken can find
                    // it in its success callback.
                    pendingUpdateAlert = alerta;
                    refreshUserToken();
                }else if(globalErrorFGC != null && globalErrorFGC.getErrorCode() != null && globalErrorFGC.getStatus() != null && globalErrorFGC.getStatus().getCa() != null &&  globalErrorFGC.getStatus().getEs() != null &&  globalErrorFGC.getStatus().getEn() != null){

                    if(LocalHelper.getLanguage(main).contains("ca")){
                        main.getControllerPopups().callAlertOneButton(main.getString(R.string.general_error_tit), globalErrorFGC.getStatus().getCa(), main.getString(R.string.aceptar), false, true);
                    }else if(LocalHelper.getLanguage(main).contains("es")){
                        main.getControllerPopups().callAlertOneButton(main.getString(R.string.general_error_tit), globalErrorFGC.getStatus().getEs(), main.getString(R.string.aceptar), false, true);
                    }else if(LocalHelper.getLanguage(main).contains("en")){
                        main.getControllerPopups().callAlertOneButton(main.getString(R.string.general_error_tit), globalErrorFGC.getStatus().getEn(), main.getString(R.string.aceptar), false, true);
                    }else{
                        main.getControllerPopups().callAlertOneButton(main.getString(R.string.general_error_tit), globalErrorFGC.getStatus().getCa(), main.getString(R.string.aceptar), false, true);
                    }

                }else
                    main.getControllerPopups().callAlertOneButton(main.getString(R.string.general_error_tit), main.getString(R.string.general_error_api), main.getString(R.string.aceptar), false, true);
            }
        });

    }

    /**
     * Every field is converted with +"", so a numeric 1 becomes "1" and a null object value
     * becomes the string "null".
     */
    private SaveAlertaModelSend createAlertModelSend(AlertaUser alerta) {
        SaveAlertaModelSend saveAlertaModelSend = new SaveAlertaModelSend();

        // Uses the user token from preferences, or "" if none is stored; after refreshUserToken
        // this holds the new token.
        saveAlertaModelSend.setToken(SharedPreferencesManager.getString(main, "USER_TOKEN", ""));
        saveAlertaModelSend.setFranja_06_08(alerta.getFranja_06_08()+"");
        saveAlertaModelSend.setFranja_08_10(alerta.getFranja_08_10()+"");
        saveAlertaModelSend.setFranja_10_14(alerta.getFranja_10_14()+"");
        saveAlertaModelSend.setFranja_14_16(alerta.getFranja_14_16()+"");
        saveAlertaModelSend.setFranja_16_18(alerta.getFranja_16_18()+"");
        saveAlertaModelSend.setFranja_18_22(alerta.getFranja_18_22()+"");
        saveAlertaModelSend.setFranja_22_00(alerta.getFranja_22_00()+"");
        saveAlertaModelSend.setDia_Lunes(alerta.getDia_Lunes()+"");
        saveAlertaModelSend.setDia_Martes(alerta.getDia_Martes()+"");
        saveAlertaModelSend.setDia_Miercoles(alerta.getDia_Miercoles()+"");
        saveAlertaModelSend.setDia_Jueves(alerta.getDia_Jueves()+"");
        saveAlertaModelSend.setDia_Viernes(alerta.getDia_Viernes()+"");
        saveAlertaModelSend.setDia_Sabado(alerta.getDia_Sabado()+"");
        saveAlertaModelSend.setDia_Domingo(alerta.getDia_Domingo()+"");
        saveAlertaModelSend.setLinea(alerta.getLinea()+"");
        saveAlertaModelSend.setParadaInicial(alerta.getParadaInicial()+"");
        saveAlertaModelSend.setParadaFinal(alerta.getParadaFinal()+"");
        saveAlertaModelSend.setActiva(alerta.getActiva()+"");
        saveAlertaModelSend.setAlertaUsuarioId(alerta.getAlertaUsuarioId()+"");
        saveAlertaModelSend.setUsuarioId(alerta.getUsuarioId()+"");
        saveAlertaModelSend.setAlertaCanal_NL(alerta.getAlertaCanal_NL()+"");
        saveAlertaModelSend.setAlertaCanal_SMS(alerta.getAlertaCanal_SMS()+"");
        saveAlertaModelSend.setAlertaCanal_APP(alerta.getAlertaCanal_APP()+"");

        return saveAlertaModelSend;
    }

    private void refreshUserToken(){
        // The refresh token comes from the Realm user record, not from the "USER_REFRESH_TOKEN"
        // preference written below.
        String refreshToken = main.getRealmManager().getUser().getTokenRefresh();

        WSController.refreshUserToken(main, refreshToken, new WSResponseInterface.fgcLoginUser() {
            @Override
            public void onResponse(LoginUserResponse loginUserResponse) {
                // Both new tokens are saved before any retry, because updateAlerta and loadAlerts
                // read "USER_TOKEN" from preferences.
                SharedPreferencesManager.putString(main, "USER_TOKEN", loginUserResponse.getData().getTokenTempId());
                SharedPreferencesManager.putString(main, "USER_REFRESH_TOKEN", loginUserResponse.getData().getTokenRefresh());

                // The field is copied and cleared before updateAlerta runs, so that a second
                // "5000" failure can park the alert again.
                if(pendingUpdateAlert != null){
                    AlertaUser alertaPendiente = pendingUpdateAlert;
                    pendingUpdateAlert = null;
                    updateAlerta(alertaPendiente);
                }
                // The list is reloaded after every successful refresh, including one started by an
                // update.
                loadAlerts();
            }
            @Override
            public void onError(GlobalErrorFGC fgc) {
                // If the refresh fails, the stored user information is cleared and the tab bar is
                // forced to tab 5.
                main.getRealmManager().clearUserInformation();
                main.getTabbarController().forceTabbar(5);
            }
        });
    }

    private void showAlerts(){
        binding.relNoalerts.setVisibility(View.GONE);

        // The fragment passes itself as the adapter callback, which routes taps to onAlertClick
        // and toggles to onSwitchClick.
        alertasUserAdapter=new AlertasUserAdapter(main, alertsUser, stopsAllList,this);
        binding.listAlerts.setAdapter(alertasUserAdapter);

        // A RecyclerView lays out no items without a layout manager, so one is set each time the
        // adapter is replaced.
        LinearLayoutManager linearLayoutManager=new  LinearLayoutManager(getContext());
        binding.listAlerts.setLayoutManager(linearLayoutManager);
    }
    //----------------------------------------------------------------------------------------------------------------------

    //Interfaz del adaptador:
    @Override
    public void onAlertClick(AlertaUser alertaClick) {

        // The tapped alert is handed to the add screen through newInstance, and the list is
        // replaced with a fade.
        Fragment_Profile_Alerts_Add fragmentWidget = Fragment_Profile_Alerts_Add.newInstance(alertaClick);
        main.getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.fade_in, R.anim.fade_out).replace(R.id.fragment_content,fragmentWidget).commit();
    }

    @Override
    public void onSwitchClick(AlertaUser alerta) {
        // Each toggle fetches a fresh app token before the update request is sent.
        prepareUpdateAlert(alerta);
    }
}
