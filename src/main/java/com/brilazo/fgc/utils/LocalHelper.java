/*
 * Chooses the app language, stored in shared preferences, and applies it to a Context: sets the
 * default locale, updates that context's resources and returns a new context with the
 * configuration.
 */
package com.brilazo.fgc.utils;

import android.content.Context;
import android.content.res.Configuration;

import com.brilazo.fgc.persistence.SharedPreferencesManager;

import java.util.Locale;

public class LocalHelper {

    // idioma triat per l'usuari (clau "LANGUAGE"); per defecte català
    public static Context onAttach(Context context) {
        return updateResources(context, getLanguage(context));
    }

    public static String getLanguage(Context context) {
        String idioma = SharedPreferencesManager.getString(context, "LANGUAGE", "ca");
        // Only es and en pass through; any other stored code, such as fr, falls back to ca.
        if (idioma.equals("es") || idioma.equals("en")) {
            return idioma;
        }
        return "ca";
    }

    public static Context setLocale(Context context, String language) {
        SharedPreferencesManager.putString(context, "LANGUAGE", language);
        // Re-reading through getLanguage means an unsupported code is saved but Catalan is
        // applied.
        return updateResources(context, getLanguage(context));
    }

    private static Context updateResources(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);

        // A copy, so the context's current configuration object is not changed directly.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        // també el context base: MainActivity en torna a aplicar la configuració com a override
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());

        return context.createConfigurationContext(configuration);
    }
}
