/*
 * A text span that applies a given Typeface when text is drawn and when it is measured.
 */
package com.brilazo.fgc.ui.extended;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class CustomTypefaceSpan extends TypefaceSpan {

    private final Typeface newType;

    public CustomTypefaceSpan(String family, Typeface type) {
        // The family name goes to the superclass, but both overrides set newType directly.
        super(family);
        newType = type;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setTypeface(newType);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        // Applying the same typeface during measurement keeps measured widths consistent with the
        // drawn glyphs.
        paint.setTypeface(newType);
    }
}
