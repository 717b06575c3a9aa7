/*
 * Wraps the source text in one FontSpan that covers its full length, so the whole string uses the
 * given typeface, style and size.
 */
package com.quarirex.presentation.ui.widget;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;

public class FontSpannableString extends SpannableString {

    public FontSpannableString(final Typeface typeface, final CharSequence source,
                               final Integer style,
                               final Float textSize) {
        super(source);
        setSpan(new FontSpan(typeface, style, textSize), 0, source.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }
}
