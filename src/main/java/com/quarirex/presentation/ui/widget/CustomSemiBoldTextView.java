/*
 * A text view that, in each of its three constructors, sets the typeface returned by
 * ArialFontLoader.getInstance(context).
 */
package com.quarirex.presentation.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.ArialFontLoader;

public class CustomSemiBoldTextView extends AppCompatTextView {

    public CustomSemiBoldTextView(Context context) {
        super(context);
        // This runs after super has read attrs, so the typeface replaces whatever XML or a style
        // gave this view.
        Typeface typeface = ArialFontLoader.getInstance(context).getTypeface();
        setTypeface(typeface);
    }

    public CustomSemiBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface typeface = ArialFontLoader.getInstance(context).getTypeface();
        setTypeface(typeface);
    }

    public CustomSemiBoldTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Typeface typeface = ArialFontLoader.getInstance(context).getTypeface();
        setTypeface(typeface);
    }
}
