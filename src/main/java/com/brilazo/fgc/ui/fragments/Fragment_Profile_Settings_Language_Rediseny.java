/*
 * Shows the language settings screen with three options, ca, es and en, and checks the box of the
 * current locale. Tapping a different option stores the new locale through LocalHelper and updates
 * the checkboxes. It then sets the "changeidioma" preference to true and recreates the activity,
 * so everything is rebuilt in the new language. Tapping the current option does nothing. The back
 * button replaces the content with the settings fragment.
 */
package com.brilazo.fgc.ui.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.brilazo.fgc.MainActivity;
import com.brilazo.fgc.R;
import com.brilazo.fgc.databinding.FragmentProfileLanguageRedisenyBinding;
import com.brilazo.fgc.persistence.SharedPreferencesManager;
import com.brilazo.fgc.utils.LocalHelper;

public class Fragment_Profile_Settings_Language_Rediseny extends VoidFragment {

    public static final String FRAGMENT_NAME = "Fragment_Profile";

    private FragmentProfileLanguageRedisenyBinding binding;

    MainActivity main;
    /**
     * Read once in onCreateView; the click handlers compare against it to ignore a tap on the
     * language already in use.
     */
    String idioma = "ca";

    public Fragment_Profile_Settings_Language_Rediseny() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentProfileLanguageRedisenyBinding.inflate(getLayoutInflater());
        LinearLayout view = binding.getRoot();
        main = (MainActivity) getActivity();

        main.getTabbarController().setVisibilityTabbar(true);

        main.trackPage("LoginRegistre/Home/Configuracio/idioma");

        // Checks run in the order ca, es, en and the first substring match wins; a language
        // matching none of them leaves the default "ca".
        if (LocalHelper.getLanguage(main).contains("ca"))
        {
            idioma = "ca";
        }else if (LocalHelper.getLanguage(main).contains("es"))
        {
            idioma = "es";
        }else if (LocalHelper.getLanguage(main).contains("en"))
        {
            idioma = "en";
        }
        // selectCurrentLang works out the language again from LocalHelper on its own; it does not
        // read this field.
        selectCurrentLang();

        bindUI();

        return view;
    }



    private void bindUI() {

        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                main.getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                        .replace(R.id.fragment_content, new Fragment_Profile_Settings_Rediseny())
                        .commit();
            }
        });

        binding.fmlLangCa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // equalsIgnoreCase means the stored value is compared without regard to case; only
                // a real change goes on to set the locale.
                if (!idioma.equalsIgnoreCase("ca"))
                {
                    LocalHelper.setLocale(main, "ca");
                    // The checkboxes are updated before recreate, so the new choice shows at once.
                    selectCurrentLang();
                    SharedPreferencesManager.putBoolean(main, "changeidioma", true);
                    // recreate rebuilds the activity and its fragments, so this screen and its
                    // idioma field are created again under the new locale.
                    main.recreate();
                }
            }
        });

        binding.fmlLangEs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!idioma.equalsIgnoreCase("es"))
                {
                    LocalHelper.setLocale(main, "es");
                    selectCurrentLang();
                    SharedPreferencesManager.putBoolean(main, "changeidioma", true);
                    main.recreate();
                }
            }
        });

        binding.fmlLangEn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!idioma.equalsIgnoreCase("en"))
                {
                    LocalHelper.setLocale(main, "en");
                    selectCurrentLang();
                    SharedPreferencesManager.putBoolean(main, "changeidioma", true);
                    main.recreate();
                }
            }
        });

    }

    private void selectCurrentLang() {
        // This local variable shadows the field, so the field keeps the value set in onCreateView.
        String idioma = "ca";
        if (LocalHelper.getLanguage(main).contains("ca"))
        {
            idioma = "ca";
        }else if (LocalHelper.getLanguage(main).contains("es"))
        {
            idioma = "es";
        }else if (LocalHelper.getLanguage(main).contains("en"))
        {
            idioma = "en";
        }
        Log.v("idioma","idioma= +"+idioma);

        // All three boxes are cleared first and then at most one is turned on; an unmatched
        // language leaves the Catalan box checked because of the "ca" default.
        binding.imvLangCheckCa.setImageResource(R.drawable.checkbox_off);
        binding.imvLangCheckEs.setImageResource(R.drawable.checkbox_off);
        binding.imvLangCheckEn.setImageResource(R.drawable.checkbox_off);

        switch (idioma) {
            case "ca":
                binding.imvLangCheckCa.setImageResource(R.drawable.checkbox_on);
                break;
            case "es":
                binding.imvLangCheckEs.setImageResource(R.drawable.checkbox_on);
                break;
            case "en":
                binding.imvLangCheckEn.setImageResource(R.drawable.checkbox_on);
                break;
        }
    }

}
