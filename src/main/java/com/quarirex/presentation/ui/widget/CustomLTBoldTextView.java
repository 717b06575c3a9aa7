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
     * All three constructors set the BoldTypefaceProvider typeface after super, so XML typeface or
     * style attributes never take effect.
     */
    public CustomLTBoldTextView(Context context) {
        super(context);
        Typeface arialBoldTypefaceProvider = BoldTypefaceProvider.getInstance(context).getTypeface();
        setTypeface(arialBoldTypefaceProvider);
    }

    public CustomLTBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface arialBoldTypefaceProvider = BoldTypefaceProvider.getInstance(context).getTypeface();
        setTypeface(arialBoldTypefaceProvider);
    }

    public CustomLTBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Typeface arialBoldTypefaceProvider = BoldTypefaceProvider.getInstance(context).getTypeface();
        setTypeface(arialBoldTypefaceProvider);
    }

}
