/*
 * A button that replaces its typeface with the one from BoldFontCache.getInstance(context) in each
 * of its three constructors.
 */
package com.quarirex.presentation.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import app.ui.BoldFontCache;

/**
 * Custom bold button
 */

public class CustomBoldButton extends AppCompatButton {

    /**
     * Each constructor lets super finish first, so this typeface is the last one set during
     * construction, after any from inflated attributes; layout inflation uses the (Context,
     * AttributeSet) form.
     */
    public CustomBoldButton(Context context) {
        super(context);
        Typeface typeface = BoldFontCache.getInstance(context).getTypeface();
        setTypeface(typeface);
    }

    public CustomBoldButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface typeface = BoldFontCache.getInstance(context).getTypeface();
        setTypeface(typeface);
    }

    public CustomBoldButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Typeface typeface = BoldFontCache.getInstance(context).getTypeface();
        setTypeface(typeface);
    }
}
