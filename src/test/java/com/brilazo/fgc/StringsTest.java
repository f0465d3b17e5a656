/*
 * Checks three strings for the Catalan, Spanish and English qualifiers: the formatted notices
 * count, the "Wh" unit (the same in all three), and the annotated links in the terms text. Each
 * annotation is written as "value:covered text".
 */
package com.brilazo.fgc;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.text.Annotation;
import android.text.SpannedString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StringsTest {

    @Test
    public void noticesCountAndTermsLinksInCatalanSpanishAndEnglish() {
        String[][] expected = {
                {"ca", "3 avisos de servei", "privacity:política de privacitat terms:condicions d'ús"},
                {"es", "3 avisos de servicio", "privacity:política de privacidad terms:condiciones de uso"},
                {"en", "3 service notices", "privacity:privacy policy terms:terms of use"}};
        for (String[] language : expected) {
            RuntimeEnvironment.setQualifiers(language[0]);
            Context context = RuntimeEnvironment.getApplication();

            // 3 + "" passes the count as a String, so the format argument is text.
            assertEquals(language[1], context.getString(R.string.home_notices_qtt, 3 + ""));
            assertEquals("Wh", context.getString(R.string.rediseny_ecocalculadora_descripcio_code_wh));
            SpannedString terms = (SpannedString) context.getText(R.string.register_text_terminos);
            String links = "";
            // Spans are joined in the order getSpans returns them, with a space only before the
            // second and later ones. For English this gives "privacity:privacy policy terms:terms
            // of use".
            for (Annotation annotation : terms.getSpans(0, terms.length(), Annotation.class)) {
                links += (links.isEmpty() ? "" : " ") + annotation.getValue() + ":"
                        + terms.subSequence(terms.getSpanStart(annotation), terms.getSpanEnd(annotation));
            }
            assertEquals(language[2], links);
        }
    }
}
