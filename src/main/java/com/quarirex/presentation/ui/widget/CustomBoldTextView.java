/*
 * A text view that applies the BoldFontCache typeface in every constructor, the same source that
 * CustomBoldButton uses.
 */
package com.quarirex.presentation.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import app.ui.BoldFontCache;

/**
 * Custom Bold font TextView control
 */

public class CustomBoldTextView extends AppCompatTextView {
    /**
     * setTypeface comes after super, so the cached typeface overrides whatever the style or XML
     * attributes set; XML inflation goes through the two-argument constructor.
     */
    public CustomBoldTextView(Context context) {
        super(context);
        Typeface typeface = BoldFontCache.getInstance(context).getTypeface();
        setTypeface(typeface);
    }

    public CustomBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface typeface = BoldFontCache.getInstance(context).getTypeface();
        setTypeface(typeface);
    }

    public CustomBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Typeface typeface = BoldFontCache.getInstance(context).getTypeface();
        setTypeface(typeface);
    }

}
