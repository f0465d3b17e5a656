/*
 * Shows the profile settings screen: it shows the tab bar, records a page view, labels the current
 * language and the app version, and wires two rows that each replace the main content with another
 * fragment using a fade. The language label comes from the locale string held by LocalHelper. When
 * TalkBack is on, the language row's spoken description reuses that label, so the label must be
 * set first.
 */
package com.brilazo.fgc.ui.fragments;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brilazo.fgc.MainActivity;
import com.brilazo.fgc.R;
import com.brilazo.fgc.databinding.FragmentProfileSettingsRedisenyBinding;
import com.brilazo.fgc.utils.LocalHelper;

public class  Fragment_Profile_Settings_Rediseny extends VoidFragment {
    MainActivity main;
    private FragmentProfileSettingsRedisenyBinding binding;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentProfileSettingsRedisenyBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        // Every later step, including the listeners set in bindUI, calls through this field, so it
        // is assigned before bindUI runs.
        main = (MainActivity) getActivity();
        main.getTabbarController().setVisibilityTabbar(true);
        main.trackPage("LoginRegistre/Home/Configuracio");

        bindUI();

        // Reduces the stored language to one of three codes by substring, checked in the order ca,
        // es, en, with ca as the fallback. For example, es_ES yields es and fr yields ca, so one
        // switch case always sets the label.
        String currentLang;
        if ((LocalHelper.getLanguage(main).contains("ca")))
            currentLang="ca";
        else if ((LocalHelper.getLanguage(main).contains("es")))
            currentLang="es";
        else if ((LocalHelper.getLanguage(main).contains("en")))
            currentLang="en";
        else
            currentLang="ca";

        switch (currentLang) {
            case "ca":
                binding.txvSettingsCurrentLang.setText(main.getString(R.string.configuracio_language_catala));
                break;
            case "es":
                binding.txvSettingsCurrentLang.setText(main.getString(R.string.configuracio_language_castella));
                break;
            case "en":
                binding.txvSettingsCurrentLang.setText(main.getString(R.string.configuracio_language_angles));
                break;
            default:
                break;
        }

        // If the package lookup fails, the stack trace is printed and the version label keeps
        // whatever text the layout gives it.
        PackageInfo packageInfo = null;
        try {
            packageInfo = requireContext().getPackageManager().getPackageInfo(requireContext().getPackageName(), 0);
             binding.txvSettingsVersion.setText(packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // The description reads the label text set by the switch above, so this block must stay
        // after it.
        if (main.getAppUtils().isTalkBackEnabled()) {
            binding.frlSettingsLang.setContentDescription(main.getString(R.string.new_accesabilitat_general_boto) + " " +
                    main.getString(R.string.new_accesabilitat_perfil_idioma_canviar) + "\n" +
                    main.getString(R.string.new_accesabilitat_perfil_idioma_actual) + binding.txvSettingsCurrentLang.getText());

        }

        return view;
    }


    /**
     * Both listeners replace whatever fills fragment_content and make no addToBackStack call.
     */
    private void bindUI() {

       //Listener per tancar el Fragment i tornar a mostrar el menu de l'usuari
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                main.getSupportFragmentManager().beginTransaction().setCustomAnimations( R.anim.fade_in,  R.anim.fade_out).replace(R.id.fragment_content, new Fragment_Profile_Menu()).commit();
            }
        });

        //Listener click botó idioma
        binding.frlSettingsLang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                main.getSupportFragmentManager().beginTransaction().setCustomAnimations( R.anim.fade_in,  R.anim.fade_out).replace(R.id.fragment_content, new Fragment_Profile_Settings_Language_Rediseny()).commit();
            }
        });


    }


}
