/*
 * LocalHelper.setLocale stores a language, getLanguage reports it, and onAttach returns a context
 * whose resources use it. Spanish is kept as chosen. The unsupported code fr is expected to come
 * back as ca and give the Catalan text of the same string.
 */
package com.brilazo.fgc.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.brilazo.fgc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocalHelperTest {

    @Test
    public void chosenLanguageGivesItsStringsAndAnUnknownOneGivesCatalan() {
        Context app = RuntimeEnvironment.getApplication();

        LocalHelper.setLocale(app, "es");
        assertEquals("es", LocalHelper.getLanguage(app));
        assertEquals("¿Quieres salir de la app?", LocalHelper.onAttach(app).getString(R.string.general_salir));

        LocalHelper.setLocale(app, "fr");
        assertEquals("ca", LocalHelper.getLanguage(app));
        assertEquals("Vols sortir de l'app?", LocalHelper.onAttach(app).getString(R.string.general_salir));
    }
}
