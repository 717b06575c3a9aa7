/*
 * A text view that, in each of its three constructors, replaces its typeface with the one returned
 * by ArialFontCache.getInstance(context).
 */
package com.quarirex.presentation.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.ArialFontCache;

public class CustomRegularTextView extends AppCompatTextView {

    public CustomRegularTextView(Context context) {
        super(context);
        // This runs after super has applied the XML attributes, so this typeface overrides any
        // typeface set there or in a style.
        Typeface typeface = ArialFontCache.getInstance(context).getTypeface();
        setTypeface(typeface);
    }

    public CustomRegularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface typeface = ArialFontCache.getInstance(context).getTypeface();
        setTypeface(typeface);
    }

    public CustomRegularTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Typeface typeface = ArialFontCache.getInstance(context).getTypeface();
        setTypeface(typeface);
    }
}
