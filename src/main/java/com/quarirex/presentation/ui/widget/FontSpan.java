/*
 * A text span that applies one typeface, optionally restyled, and optionally a text size, to the
 * text it covers.
 */
package com.quarirex.presentation.ui.widget;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class FontSpan extends MetricAffectingSpan {
    private final Typeface typeface;
    private final Float textSize;
    private final Integer style;

    public FontSpan(final Typeface typeface,
                    final Integer style,
                    final Float textSize) {
        this.typeface = typeface;
        this.style = style;
        this.textSize = textSize;
    }

    /**
     * A null style uses the typeface unchanged; otherwise Typeface.create derives the styled
     * variant. A null size keeps the paint's current size.
     */
    private void applyFont(final TextPaint paint) {
        paint.setTypeface(style != null ? Typeface.create(typeface, style) : typeface);
        if (textSize != null)
            paint.setTextSize(textSize);
    }

    /**
     * Applied when drawing and when measuring, so layout and rendering use the same font.
     */
    @Override
    public void updateDrawState(final TextPaint ds) {
        applyFont(ds);
    }

    @Override
    public void updateMeasureState(final TextPaint paint) {
        applyFont(paint);
    }
}
