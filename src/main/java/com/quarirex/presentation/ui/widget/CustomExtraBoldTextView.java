/*
 * A text view that applies the BoldFontLoader typeface in each constructor; its class doc matches
 * CustomBoldTextView, but that class reads from BoldFontCache instead.
 */
package com.quarirex.presentation.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import app.ui.BoldFontLoader;

/**
 * Custom Bold font TextView control
 */

public class CustomExtraBoldTextView extends AppCompatTextView {
    /**
     * Calling setTypeface after super leaves this typeface in place over any set by attributes
     * during inflation, which uses the two-argument constructor.
     */
    public CustomExtraBoldTextView(Context context) {
        super(context);
        Typeface typeface = BoldFontLoader.getInstance(context).getTypeface();
        setTypeface(typeface);
    }

    public CustomExtraBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface typeface = BoldFontLoader.getInstance(context).getTypeface();
        setTypeface(typeface);
    }

    public CustomExtraBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Typeface typeface = BoldFontLoader.getInstance(context).getTypeface();
        setTypeface(typeface);
    }

}
