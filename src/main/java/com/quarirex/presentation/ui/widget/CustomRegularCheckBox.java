/*
 * A check box whose three constructors each apply the typeface from
 * ArialFontCache.getInstance(context).
 */
package com.quarirex.presentation.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;
import app.ui.ArialFontCache;

public class CustomRegularCheckBox extends AppCompatCheckBox {
    /**
     * setTypeface runs after super, so this typeface overrides any from the style or attributes;
     * CustomRegularEditText and CustomRegularRadioButton use the same source.
     */
    public CustomRegularCheckBox(Context context) {
        super(context);
        Typeface typeface = ArialFontCache.getInstance(context).getTypeface();
        setTypeface(typeface);
    }

    public CustomRegularCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface typeface = ArialFontCache.getInstance(context).getTypeface();
        setTypeface(typeface);
    }

    public CustomRegularCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Typeface typeface = ArialFontCache.getInstance(context).getTypeface();
        setTypeface(typeface);
    }

}
