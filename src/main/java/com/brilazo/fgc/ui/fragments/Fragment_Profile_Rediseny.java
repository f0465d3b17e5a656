/*
 * Shows the profile screen, with one panel for a logged-in user and another for a logged-out one,
 * and sends each button to another fragment by replacing the content of fragment_content.
 * onCreateView inflates the layout, shows the tab bar, records a page view, wires the buttons,
 * loads the stored user and, when TalkBack is on, labels the buttons and moves focus once the
 * first layout is done. The user field, set by loadUser, is read again later by that layout
 * callback to choose the focus target. Logging out goes through a two-button popup whose accept
 * handler clears the stored session and returns to Fragment_Profile_Menu.
 */
package com.brilazo.fgc.ui.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityEvent;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brilazo.fgc.MainActivity;
import com.brilazo.fgc.R;
import com.brilazo.fgc.databinding.FragmentProfileRedisenyBinding;
import com.brilazo.fgc.persistence.SharedPreferencesManager;
import com.brilazo.fgc.ui.interfaces.PopupButtonsListener;
import com.brilazo.fgc.ws.models.User;

public class Fragment_Profile_Rediseny extends VoidFragment {


    /**
     * Created in onCreateView; every listener and loadUser reach their views through it, so they
     * only work after inflation.
     */
    private FragmentProfileRedisenyBinding binding ;
    /**
     * Host activity, cast without a check, so this fragment must be hosted by MainActivity.
     */
    MainActivity main ;

    /**
     * Starts false and is never reset, so the first-layout focus move happens at most once per
     * fragment instance.
     */
    boolean isVisible = false ;

    /**
     * Null means no logged-in user; the layout callback reads it to pick between the two panels
     * for focus.
     */
    User user ;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // Uses the fragment's own inflater and no container; the returned root is attached by the
        // framework.
        binding   = FragmentProfileRedisenyBinding.inflate(getLayoutInflater());
        RelativeLayout root = binding.getRoot();


        main = (MainActivity) getActivity();

        main.getTabbarController().setVisibilityTabbar(true);
        main.trackPage("LoginRegistre/Home");


        setListeners();

        // Must run before the layout callback fires so that user is already set when focus is
        // chosen.
        loadUser();

        if (main.getAppUtils().isTalkBackEnabled()){
            // Each description is the shared general-button string, a space, then the button's
            // visible label, so TalkBack reads both.
            binding.btnIniciarSessio.setContentDescription(main.getString(R.string.new_accesabilitat_general_boto) + " "+ binding.btnIniciarsesioText.getText());
            binding.btnEditprofile.setContentDescription(main.getString(R.string.new_accesabilitat_general_boto) + " "+ binding.textEditperfil.getText());
            binding.btnSortir.setContentDescription(main.getString(R.string.new_accesabilitat_general_boto) + " "+ binding.textSortir.getText());

            // Waits for the first global layout so the target view is measured and shown before
            // focus is requested.
            binding.relprofile.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (!isVisible) {
                        isVisible = true;
//                        remove layoutListener because it will be call many times
                        binding.relprofile.getViewTreeObserver().removeOnGlobalLayoutListener(this);


                        // Focus goes to whichever panel loadUser made visible.
                        if (user!=null){
                            setAccessibilityFocus( binding.relusername, 0);
                        }else {
                            setAccessibilityFocus( binding.perfilnotlogued, 0);
                        }
                    }
                }
            });
        }

        return root ;
    }


    /**
     * Posts the focus change through a Handler on the calling thread's looper, so even with mils 0
     * it runs after the current message. TalkBack is checked both when scheduling and when
     * running, since it can be switched off during the delay.
     */
    private void setAccessibilityFocus(final View view, int mils){

        if (main.getAppUtils().isTalkBackEnabled()) {

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        Log.v("Invidents", " relTotal.requestFocus()");
                        // Does nothing if the view already holds focus.
                        if (main.getAppUtils().isTalkBackEnabled() && !view.hasFocus()) {
                            // The view is marked important first so TalkBack considers it, then a
                            // focused event is sent and input focus is requested.
                            view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                            view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                            view.requestFocus();
                        }
                    }catch (Exception e){}
                }
            }, mils);
        }
    }

    /**
     * None of these transactions is added to the back stack, so the system Back button does not
     * return here through them.
     */
    private void setListeners(){

        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                main.getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragment_content, new Fragment_Profile_Menu())
                        .commit();
            }
        });
        binding.btnProfilesettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                main.getSupportFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                        .replace(R.id.fragment_content, new Fragment_Profile_Settings_Rediseny(), "HELP")
                        .commit();
            }
        });
        // INVISIBLE keeps the settings button's space in the layout while hiding it; its listener
        // stays attached.
        binding.btnProfilesettings.setVisibility(View.INVISIBLE);
        binding.btnAlertes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                main.getSupportFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                        .replace(R.id.fragment_content, new Fragment_Profile_Alerts())
                        .commit();
            }
        });


        binding.btnEditprofile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                main.getSupportFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                        .replace(R.id.fragment_content, new Fragment_Profile_Edit_Rediseny())
                        .commit();
            }
        });

        binding.btnIniciarSessio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                main.getSupportFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                        .replace(R.id.fragment_content, new Fragment_Login_Rediseny(), "LOGIN")
                        .commit();
            }
        });

        binding.btnSortir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The popup is shown first and its listener set right after; each tap on exit
                // installs a new listener in place of any earlier one.
                main.getControllerPopups().callAlertTwoButton(getString(R.string.logout_title), getString(R.string.logout_message), getString(R.string.logout_exit), getString(R.string.logout_cancel), false, true);

                main.getControllerPopups().setListener(new PopupButtonsListener() {
                    @Override
                    public void onButtonAcceptClick() {


                        // Tokens are set to null and userID to -1, then the local user is logged
                        // out before the push token is rechecked, and only then does the screen
                        // change.
                        SharedPreferencesManager.putString(main, "USER_TOKEN", null);
                        SharedPreferencesManager.putString(main, "USER_REFRESH_TOKEN", null);
                        SharedPreferencesManager.putInt(main, "userID", -1);
                        main.getRealmManager().logoutUser();
                        main.checkPushToken();
                        main.getSupportFragmentManager()
                                .beginTransaction()
                                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                                .replace(R.id.fragment_content, new Fragment_Profile_Menu())
                                .commit();

                    }

                    @Override
                    public void onButtonCancelClick() {
                        // Cancel, close and the special action all return TalkBack focus to the
                        // exit button that opened the popup.
                        setAccessibilityFocus( binding.btnSortir, 0);
                    }

                    @Override
                    public void onButtonCloseClick() {
                        setAccessibilityFocus( binding.btnSortir,0) ;
                    }

                    @Override
                    public void onButtonSpecialActionClick() {
                        setAccessibilityFocus( binding.btnSortir, 0);
                    }
                });
            }
        });
    }

    /**
     * Shows exactly one of the two panels. For a user, the greeting is the perfil_loguet_hola
     * format with the name as argument, and the photo is loaded with Glide, cropped to a circle,
     * only when its URL is non-null and non-empty; otherwise imageprofile keeps its layout
     * default.
     */
    private void loadUser(){

        user = main.getRealmManager().getUser();
        if(user != null){

            binding.perfilnotlogued.setVisibility(View.GONE);
            binding.perfillogued.setVisibility(View.VISIBLE);

            binding.username.setText(main.getString(R.string.perfil_loguet_hola, user.getNombre()));

            if (user.getUrlFoto()!=null && !user.getUrlFoto().isEmpty()){
                Glide.with(main).load(user.getUrlFoto()).apply(RequestOptions.circleCropTransform()).into(binding.imageprofile);
            }

        }else {
            binding.perfilnotlogued.setVisibility(View.VISIBLE);
            binding.perfillogued.setVisibility(View.GONE);
        }

    }
}
