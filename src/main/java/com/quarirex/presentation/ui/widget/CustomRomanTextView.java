/*
 * A text view that, in each of its three constructors, replaces its typeface with the one from
 * RegularTypefaceProvider.getInstance(context).
 */
package com.quarirex.presentation.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.RegularTypefaceProvider;

public class CustomRomanTextView extends AppCompatTextView {

    public CustomRomanTextView(Context context) {
        super(context);
        // The superclass applies the XML typeface first, so this call overrides it for every
        // instance, whatever its layout declares.
        Typeface typeface = RegularTypefaceProvider.getInstance(context).getTypeface();
        setTypeface(typeface);
    }

    public CustomRomanTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface typeface = RegularTypefaceProvider.getInstance(context).getTypeface();
        setTypeface(typeface);
    }

    public CustomRomanTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Typeface typeface = RegularTypefaceProvider.getInstance(context).getTypeface();
        setTypeface(typeface);
    }
}
