/*
 * Shrinks its text in 1-pixel steps until the text, measured on a single line, fits within the
 * available width multiplied by the maximum line count. It rechecks whenever the text changes and
 * whenever the width changes. Every pass starts again from the text size captured at construction,
 * so shorter text grows back to that size.
 */
package com.brilazo.fgc.ui.extended;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that lowers its text size (down to 8sp) until the text fits its width on its maximum number of lines.
 */
public class AutoResizeTextView extends AppCompatTextView {

    private static final float MIN_TEXT_SIZE_SP = 8;
    private float maxTextSize;

    public AutoResizeTextView(Context context) {
        this(context, null);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // maxTextSize is set only here, and later setTextSize calls do not change it. Before this
        // line it is 0, which is why fitText returns when it is 0: the superclass constructor can
        // set text before this runs.
        maxTextSize = getTextSize();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // getWidth is 0 before the first layout, which fitText ignores. onSizeChanged then handles
        // the first real width.
        fitText(getWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only a width change triggers a refit, because height plays no part in the fit.
        if (w != oldw) {
            fitText(w);
        }
    }

    private void fitText(int width) {
        // The width left for text after the compound paddings, which include any drawables.
        int available = width - getCompoundPaddingLeft() - getCompoundPaddingRight();
        int lines = getMaxLines();
        // Returns when sizing cannot be judged: before maxTextSize is set, at zero or negative
        // width, or when getMaxLines gives no line count of at least 1.
        if (maxTextSize == 0 || available <= 0 || lines < 1) {
            return;
        }
        // The 8sp floor is converted to pixels, so on a display with a density scale of 2 it is 16
        // px.
        float minSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, MIN_TEXT_SIZE_SP, getResources().getDisplayMetrics());
        String text = getText().toString();
        // The measurement runs on a copy of the paint, so the view's own paint changes only
        // through setTextSize.
        TextPaint paint = new TextPaint(getPaint());
        float size = maxTextSize;
        paint.setTextSize(size);
        // Treats the lines as one strip of available × lines pixels. For example, with 300 px and
        // 2 lines the limit is 600. If the text measures 720 at 40 px, the size drops to 39, 38
        // and so on until it measures 600 or less, or reaches the floor.
        while (size > minSize && paint.measureText(text) > available * (float) lines) {
            size -= 1;
            paint.setTextSize(size);
        }
        // Sets the size in pixels only when it differs, so an unchanged fit does not trigger
        // another layout.
        if (size != getTextSize()) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }
}
