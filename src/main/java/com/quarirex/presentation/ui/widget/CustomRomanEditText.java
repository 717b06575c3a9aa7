/*
 * An edit text that, in each of its three constructors, sets the typeface returned by
 * RegularTypefaceProvider.getInstance(context).
 */
package com.quarirex.presentation.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import app.ui.RegularTypefaceProvider;

public class CustomRomanEditText extends AppCompatEditText {

    public CustomRomanEditText(Context context) {
        super(context);
        // This is set after the superclass constructor has read attrs, so it replaces any typeface
        // coming from XML or a style.
        Typeface typeface = RegularTypefaceProvider.getInstance(context).getTypeface();
        setTypeface(typeface);
    }

    public CustomRomanEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface typeface = RegularTypefaceProvider.getInstance(context).getTypeface();
        setTypeface(typeface);
    }

    public CustomRomanEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Typeface typeface = RegularTypefaceProvider.getInstance(context).getTypeface();
        setTypeface(typeface);
    }
}
