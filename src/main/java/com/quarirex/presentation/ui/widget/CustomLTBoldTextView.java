/*
 * A text view that sets the BoldTypefaceProvider typeface from each of its three constructors.
 */
package com.quarirex.presentation.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import app.ui.BoldTypefaceProvider;

/**
 * Custom bold font TextView control
 */

public class CustomLTBoldTextView extends AppCompatTextView {
    /**
     * Because setTypeface comes last, this typeface replaces any that the superclass set from
     * attributes or style; XML layouts reach the (Context, AttributeSet) constructor.
     */
    public CustomLTBoldTextView(Context context) {
        super(context);
        Typeface typeface = BoldTypefaceProvider.getInstance(context).getTypeface();
        setTypeface(typeface);
    }

    public CustomLTBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface typeface = BoldTypefaceProvider.getInstance(context).getTypeface();
        setTypeface(typeface);
    }

    public CustomLTBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Typeface typeface = BoldTypefaceProvider.getInstance(context).getTypeface();
        setTypeface(typeface);
    }

}
