/*
 * Menu screen whose buttons each replace the main content area with another fragment, switch the
 * tab bar, or open an external app. bindUI wires every listener, and each one runs inside a
 * try/catch that discards exceptions, so a failed action leaves the menu as it is. When TalkBack
 * is on at creation time, each button's spoken description is a shared prefix plus its label, and
 * accessibility focus moves to the lines button after the first layout. Remote config decides
 * whether the profile button is shown.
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
import android.widget.RelativeLayout;

import com.brilazo.fgc.MainActivity;
import com.brilazo.fgc.R;
import com.brilazo.fgc.databinding.FragmentProfileMenuBinding;

public class Fragment_Profile_Menu extends VoidFragment {

    //Binding:
    private FragmentProfileMenuBinding binding;

    //Otros:
    MainActivity main;
    /**
     * Guards the one-time accessibility focus so it runs only on the first global-layout pass.
     */
    boolean isVisible=false;

    //----------------------------------------------------------------------------------------------------------------------
    //Ciclo de vida:
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentProfileMenuBinding.inflate(getLayoutInflater());
        View root = binding.getRoot();

        main=(MainActivity) getActivity();
        // The tab bar is made visible each time this view is created.
        main.getTabbarController().setVisibilityTabbar(true);
        main=(MainActivity) getActivity();

        bindUI();

        return root;
    }
    //----------------------------------------------------------------------------------------------------------------------

    //----------------------------------------------------------------------------------------------------------------------
    //Metodos:
    private void bindUI(){

        binding.btnLinies.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Plain replace with no back stack and no animation; the other menu
                    // destinations work the same way.
                    main.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content, new Fragment_LinesAndStations_Rediseny()).commit();
                }catch (Exception e){}
            }
        });

        binding.btnIncivisme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // This button switches the tab bar to tab 4 instead of running a fragment
                    // transaction.
                    main.getTabbarController().forceTabbar(4);
                }catch (Exception e){}
            }
        });

        binding.btnBitllets.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    main.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content, new Fragment_Tickets()).commit();
                }catch (Exception e){}
            }
        });

        binding.btnGeotren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    main.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content, new Fragment_Geotren()).commit();
                }catch (Exception e){}
            }
        });

        binding.btnTmobilitat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Abre la app instalada o, si no se puede, su ficha en la tienda
                try {
                    String packageName = "cat.fgc.tmobilitat";
                    // Returns null when the package is not installed or has no launcher activity,
                    // and then the else branch opens the store page instead.
                    Intent i = main.getPackageManager().getLaunchIntentForPackage(packageName);
                    if (i != null) {
                        // NEW_TASK makes the other app start in its own task rather than on top of
                        // this activity.
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(i);
                    } else {
                        try {
                            Intent openReturnLink = new Intent(Intent.ACTION_VIEW);
                            openReturnLink.setData(Uri.parse("https://play.google.com/store/apps/details?id=cat.fgc.tmobilitat"));
                            startActivity(openReturnLink);
                        }catch (Exception e){}
                    }
                } catch (Exception e) {
                    // Any exception while launching also falls back to the store page, and the
                    // inner catch drops the failure if no app can open the URL.
                    try {
                        Intent openReturnLink = new Intent(Intent.ACTION_VIEW);
                        openReturnLink.setData(Uri.parse("https://play.google.com/store/apps/details?id=cat.fgc.tmobilitat"));
                        startActivity(openReturnLink);
                    }catch (Exception e2){}
                }
            }
        });

        binding.btnPerfil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    main.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content, new Fragment_Profile_Rediseny()).commit();
                }catch (Exception e){}
            }
        });

        binding.btnAjuda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Tagged "HELP" so the FragmentManager can find this fragment by tag.
                    main.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content,new Fragment_Profile_Settings_Help_Rediseny(),"HELP").commit();
                }catch (Exception e){}
            }
        });

        binding.btnConfiguracio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    main.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content,new Fragment_Profile_Settings_Rediseny()).commit();
                }catch (Exception e){}
            }
        });

        // Descriptions and the focus step are set up only if TalkBack is on when the view is
        // built; turning it on later does not trigger them.
        if(main.getAppUtils().isTalkBackEnabled()) {

            // Joins the prefix string, a space and the visible label, so prefix P and label L are
            // read as "P L".
            binding.btnLinies.setContentDescription(main.getString(R.string.new_accesabilitat_general_boto) +" "+ binding.textLinies.getText());
            binding.btnBitllets.setContentDescription(main.getString(R.string.new_accesabilitat_general_boto) +" "+ binding.textBitllets.getText());
            binding.btnGeotren.setContentDescription(main.getString(R.string.new_accesabilitat_general_boto) +" "+ binding.textGeotren.getText());
            binding.btnTmobilitat.setContentDescription(main.getString(R.string.new_accesabilitat_general_boto) +" "+ binding.textTmobilitat.getText());
            binding.btnPerfil.setContentDescription(main.getString(R.string.new_accesabilitat_general_boto) +" "+ binding.textPerfil.getText());
            binding.btnAjuda.setContentDescription(main.getString(R.string.new_accesabilitat_general_boto) +" "+ binding.textAjuda.getText());
            binding.btnConfiguracio.setContentDescription(main.getString(R.string.new_accesabilitat_general_boto) + " "+  binding.textConfiguracio.getText());

            // A global layout listener fires on every layout pass, so the flag and the removal
            // below limit the work to the first pass.
            binding.relmenu.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Solo se ejecuta la primera vez
                    if (!isVisible) {
                        isVisible = true;

                        // Removing the listener inside its own callback stops it from running on
                        // later passes.
                        binding.relmenu.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        // A delay of 0 still posts through a Handler, so the focus request runs
                        // after the current layout pass has finished.
                        setAccessibilityFocus(binding.btnLinies, 0);
                    }
                }
            });
        }


        // INVISIBLE keeps the profile button's space in the layout, unlike GONE, so the other
        // buttons stay in place.
        if(main.getRemoteConfigController().isVisiblePerfil())
            binding.btnPerfil.setVisibility(View.VISIBLE);
        else
            binding.btnPerfil.setVisibility(View.INVISIBLE);
    }


    /**
     * Posts a focus request on the current thread's looper after timePostDelayed milliseconds. It
     * checks TalkBack again when it runs and skips the view if it already has focus.
     */
    private void setAccessibilityFocus(View viewA11y, int timePostDelayed){
        if(main.getAppUtils().isTalkBackEnabled()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        Log.v("Invidents", " relTotal.requestFocus()");
                        if (main.getAppUtils().isTalkBackEnabled() && !viewA11y.hasFocus()) {
                            // Marks the view important for accessibility and sends a focused event
                            // so TalkBack announces it, then requests input focus.
                            viewA11y.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                            viewA11y.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                            viewA11y.requestFocus();
                        }
                    }catch (Exception e){}
                }
            }, timePostDelayed);
        }
    }
    //----------------------------------------------------------------------------------------------------------------------

}
