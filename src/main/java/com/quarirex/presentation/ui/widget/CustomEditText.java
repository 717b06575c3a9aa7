/*
 * An edit text whose every constructor applies the ArialTypefaceProvider typeface, the same
 * provider that CustomLightTextView uses.
 */
package com.quarirex.presentation.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import app.ui.ArialTypefaceProvider;

/**
 * Custom regular edittext style
 */

public class CustomEditText extends AppCompatEditText {

    /**
     * The typeface is set after super, so it replaces any font that the text appearance or
     * attributes applied while the view was built.
     */
    public CustomEditText(Context context) {
        super(context);
        Typeface typeface = ArialTypefaceProvider.getInstance(context).getTypeface();
        setTypeface(typeface);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface typeface = ArialTypefaceProvider.getInstance(context).getTypeface();
        setTypeface(typeface);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Typeface typeface = ArialTypefaceProvider.getInstance(context).getTypeface();
        setTypeface(typeface);
    }
}
