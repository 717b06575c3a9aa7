/*
 * A radio button that sets the ArialFontLoader typeface in each constructor, unlike
 * CustomRegularRadioButton, which reads ArialFontCache.
 */
package com.quarirex.presentation.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;
import app.ui.ArialFontLoader;

public class CustomRadioButton extends AppCompatRadioButton {

    /**
     * The typeface goes on after super returns, so it outlasts any font set from attributes;
     * inflation from XML calls the two-argument form.
     */
    public CustomRadioButton(Context context) {
        super(context);
        Typeface typeface = ArialFontLoader.getInstance(context).getTypeface();
        setTypeface(typeface);
    }

    public CustomRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface typeface = ArialFontLoader.getInstance(context).getTypeface();
        setTypeface(typeface);
    }

    public CustomRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Typeface typeface = ArialFontLoader.getInstance(context).getTypeface();
        setTypeface(typeface);
    }
}
