/*
 * An edit text that takes its typeface from ArialFontCache in every constructor, while
 * CustomEditText uses ArialTypefaceProvider.
 */
package com.quarirex.presentation.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import app.ui.ArialFontCache;

/**
 * custom regular edittext
 */

public class CustomRegularEditText extends AppCompatEditText {


    /**
     * Applying the typeface after super means it replaces any font that inflated attributes set;
     * the layout inflater calls the (Context, AttributeSet) constructor.
     */
    public CustomRegularEditText(Context context) {
        super(context);
        Typeface typeface = ArialFontCache.getInstance(context).getTypeface();
        setTypeface(typeface);
    }

    public CustomRegularEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface typeface = ArialFontCache.getInstance(context).getTypeface();
        setTypeface(typeface);
    }

    public CustomRegularEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Typeface typeface = ArialFontCache.getInstance(context).getTypeface();
        setTypeface(typeface);
    }

}
