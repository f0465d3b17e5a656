/*
 * Shows the help menu with five entries. Four of them add a detail fragment into the
 * fragment_overcontent overlay on top of fragment_content. The fifth shows a two-button popup and,
 * on accept, opens the dialer. Under TalkBack, entries get button descriptions, and the content
 * behind an overlay is hidden. Focus goes to the first entry after the first layout, and
 * returnToHelp lets an overlay fragment hand focus back to its entry. The back button replaces the
 * content with the profile menu.
 */
package com.brilazo.fgc.ui.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityEvent;
import android.widget.LinearLayout;

import com.brilazo.fgc.MainActivity;
import com.brilazo.fgc.R;
import com.brilazo.fgc.databinding.FragmentProfileHelpRedisenyBinding;
import com.brilazo.fgc.ui.interfaces.PopupButtonsListener;

public class Fragment_Profile_Settings_Help_Rediseny extends VoidFragment {

    public static final String FRAGMENT_NAME = "Fragment_Help";

    private FragmentProfileHelpRedisenyBinding binding;
    MainActivity main;

    /**
     * One-shot guard so the layout listener sets the initial accessibility focus only once.
     */
    boolean isVisible =false;


   public Fragment_Profile_Settings_Help_Rediseny() {
   }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentProfileHelpRedisenyBinding.inflate(getLayoutInflater());
        LinearLayout view = binding.getRoot();
        main = (MainActivity) getActivity();

        // The tab bar is shown here because the query fragment hides it under TalkBack while open.
        main.getTabbarController().setVisibilityTabbar(true);
        main.trackPage("LoginRegistre/Home/Configuracio/Ajuda");

        bindUI();

        if(main.getAppUtils().isTalkBackEnabled()) {
            // Each description is the generic button label, a space, then the visible text of the
            // entry, so TalkBack announces the element as a button with its title.
            binding.frlHelpConsulta.setContentDescription(main.getString(R.string.new_accesabilitat_general_boto)+" "+ binding.textHelpConsulta.getText());
            binding.frlHelpReclamacio.setContentDescription(main.getString(R.string.new_accesabilitat_general_boto)+" "+ binding.textHelpReclamacio.getText());
            binding.frlHelpClient.setContentDescription(main.getString(R.string.new_accesabilitat_general_boto)+" "+ binding.textHelpClient.getText());
            binding.frlHelpFaq.setContentDescription(main.getString(R.string.new_accesabilitat_general_boto)+" "+ binding.textFaq.getText());
            binding.btnHelpCall.setContentDescription(main.getString(R.string.new_accesabilitat_general_boto)+" "+ binding.btnAcceptText.getText());

            // Waits for the first layout so the first entry exists on screen before focus is
            // requested; the listener then removes itself.
            binding.relprofilehelp.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if(!isVisible) {
                        isVisible = true;
                        binding.relprofilehelp.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        setAccessibilityFocus(binding.frlHelpConsulta,0);
                    }
                }
            });
        }

        return view;
    }



    private void bindUI() {

        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses replace without a back-stack entry, so this help fragment is discarded
                // rather than kept underneath.
                main.getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                        .replace(R.id.fragment_content, new Fragment_Profile_Menu())
                        .commit();
            }
        });

        binding.frlHelpConsulta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // add instead of replace keeps this fragment alive underneath, so the overlay can
                // later find it and call returnToHelp. The overlay container is then made visible,
                // because the query fragment hides it again on close.
                main.getSupportFragmentManager().beginTransaction()
                        .add(R.id.fragment_overcontent, new Fragment_Profile_Settings_Help_Query_Rediseny())
                        .commit();
                main.findViewById(R.id.fragment_overcontent).setVisibility(View.VISIBLE);

                // ACCESSIBILITY FOCUS
                if(main.getAppUtils().isTalkBackEnabled()) {
                    // Hiding the underlying content stops TalkBack from reading the help list
                    // through the overlay; the query fragment's back button makes it visible
                    // again.
                    main.findViewById(R.id.fragment_content).setVisibility(View.GONE);
                }
            }
        });

        binding.frlHelpReclamacio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                main.getSupportFragmentManager().beginTransaction()
                        .add(R.id.fragment_overcontent, new Fragment_Profile_Settings_Help_Claim_Rediseny())
                        .commit();
                main.findViewById(R.id.fragment_overcontent).setVisibility(View.VISIBLE);

                // ACCESSIBILITY FOCUS
                if(main.getAppUtils().isTalkBackEnabled()) {
                    main.findViewById(R.id.fragment_content).setVisibility(View.GONE);
                }
            }
        });

        binding.frlHelpClient.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                main.getSupportFragmentManager().beginTransaction()
                        .add(R.id.fragment_overcontent, new Fragment_Profile_Settings_Help_Centers_Rediseny())
                        .commit();
                main.findViewById(R.id.fragment_overcontent).setVisibility(View.VISIBLE);

                // ACCESSIBILITY FOCUS
                if(main.getAppUtils().isTalkBackEnabled()) {
                    main.findViewById(R.id.fragment_content).setVisibility(View.GONE);
                }
            }
        });

        binding.frlHelpFaq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                main.getSupportFragmentManager().beginTransaction()
                        .add(R.id.fragment_overcontent, new Fragment_Profile_Settings_Help_Faqs_Rediseny())
                        .commit();
                main.findViewById(R.id.fragment_overcontent).setVisibility(View.VISIBLE);

                // ACCESSIBILITY FOCUS
                if(main.getAppUtils().isTalkBackEnabled()) {
                    main.findViewById(R.id.fragment_content).setVisibility(View.GONE);
                }
            }
        });

        binding.btnHelpCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Under TalkBack the help layout is hidden while the popup is up; every listener
                // callback below shows it again, whichever button closes the popup.
                if (main.getAppUtils().isTalkBackEnabled()) binding.relprofilehelp.setVisibility(View.GONE);

                main.getControllerPopups().callAlertTwoButton(
                        getString(R.string.ajuda_pop_title),
                        getString(R.string.ajuda_pop_text),
                        getString(R.string.ajuda_pop_ok),
                        getString(R.string.ajuda_pop_cancel),
                        false,
                        true
                );

                // The listener is set after the popup is requested and is replaced on every tap,
                // so only the latest listener receives the button callbacks.
                main.getControllerPopups().setListener(new PopupButtonsListener() {
                    @Override
                    public void onButtonAcceptClick() {
                        try {
                            // ACTION_DIAL only opens the dialer with the number filled in and
                            // places no call. If no dialer exists, the exception is dropped and
                            // the popup simply closes.
                            Intent launchDialerIntent = new Intent(Intent.ACTION_DIAL);
                            launchDialerIntent.setData(Uri.parse("tel:012"));
                            main.startActivity(launchDialerIntent);
                        } catch (Exception e) {
                        }

                        if(main.getAppUtils().isTalkBackEnabled()) binding.relprofilehelp.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onButtonCancelClick() {
                        if (main.getAppUtils().isTalkBackEnabled()) binding.relprofilehelp.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onButtonCloseClick() {
                        if (main.getAppUtils().isTalkBackEnabled()) binding.relprofilehelp.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onButtonSpecialActionClick() {
                        if (main.getAppUtils().isTalkBackEnabled()) binding.relprofilehelp.setVisibility(View.VISIBLE);
                    }
                });
            }
        });

    }

    /**
     * Este método da foco a la vista que le pides después de cierto tiempo.
     */
    private void setAccessibilityFocus(final View view, int milisegons) {

        // TalkBack is checked now and again when the runnable fires, since it may be turned off
        // during the delay. The Handler uses the calling thread's looper, so a delay of 0 still
        // runs after the current UI work.
        if (!main.getAppUtils().isTalkBackEnabled()) return;

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                try {
                    Log.v("Invidents"," relTotal.requestFocus()");
                    // A view that already holds focus is skipped; otherwise it is marked important
                    // for accessibility, announced as focused, and then given input focus.
                    if (main.getAppUtils().isTalkBackEnabled() && !view.hasFocus()) {
                        view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                        view.requestFocus();
                    }
                } catch (Exception ex) {
                }
            }
        }, milisegons);

    }

    /**
     * Maps 1 to the query entry, 2 to the claim entry, 3 to the centres entry and 4 to the FAQ
     * entry; any other value focuses nothing. Requires binding, so it must not be called before
     * onCreateView has run.
     */
    public void returnToHelp(int helpSection) {
        switch (helpSection) {
            case 1:
                setAccessibilityFocus(binding.frlHelpConsulta, 0);
                break;
            case 2:
                setAccessibilityFocus(binding.frlHelpReclamacio, 0);
                break;
            case 3:
                setAccessibilityFocus(binding.frlHelpClient, 0);
                break;
            case 4:
                setAccessibilityFocus(binding.frlHelpFaq, 0);
                break;
        }

        // Runs for every section value, undoing the tab bar hiding done by the query fragment
        // under TalkBack.
        main.getTabbarController().setVisibilityTabbar(true);
    }
}
