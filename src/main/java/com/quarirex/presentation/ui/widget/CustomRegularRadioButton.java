/*
 * A radio button that applies the ArialFontCache typeface in each of its three constructors.
 */
package com.quarirex.presentation.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;
import app.ui.ArialFontCache;

public class CustomRegularRadioButton extends AppCompatRadioButton {


    /**
     * The typeface is set once super has finished, so it wins over any font from XML attributes or
     * style, whichever constructor is used.
     */
    public CustomRegularRadioButton(Context context) {
        super(context);
        Typeface typeface = ArialFontCache.getInstance(context).getTypeface();
        setTypeface(typeface);
    }

    public CustomRegularRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface typeface = ArialFontCache.getInstance(context).getTypeface();
        setTypeface(typeface);
    }

    public CustomRegularRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Typeface typeface = ArialFontCache.getInstance(context).getTypeface();
        setTypeface(typeface);
    }
}
