/*
 * A text view whose constructors all apply the ArialTypefaceProvider typeface, the same one that
 * CustomEditText applies.
 */
package com.quarirex.presentation.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import app.ui.ArialTypefaceProvider;

/**
 * Custom Regular font TextView control
 */

public class CustomLightTextView extends AppCompatTextView {
    /**
     * Setting the typeface after super means it overrides any font from the style or XML
     * attributes, whichever of the three constructors runs.
     */
    public CustomLightTextView(Context context) {
        super(context);
        Typeface typeface = ArialTypefaceProvider.getInstance(context).getTypeface();
        setTypeface(typeface);
    }

    public CustomLightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface typeface = ArialTypefaceProvider.getInstance(context).getTypeface();
        setTypeface(typeface);
    }

    public CustomLightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Typeface typeface = ArialTypefaceProvider.getInstance(context).getTypeface();
        setTypeface(typeface);
    }

}
