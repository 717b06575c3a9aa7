/*
 * A button whose three constructors each take the typeface from
 * RegularTypefaceProvider.getInstance(context) and apply it.
 */
package com.quarirex.presentation.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import app.ui.RegularTypefaceProvider;

/**
 * Custom regular font button
 */

public class CustomButton extends AppCompatButton {

    /**
     * Because setTypeface follows super in all three, it is the final typeface at the end of
     * construction, whichever constructor the caller or the layout inflater picks.
     */
    public CustomButton(Context context) {
        super(context);
        Typeface typeface = RegularTypefaceProvider.getInstance(context).getTypeface();
        setTypeface(typeface);
    }

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface typeface = RegularTypefaceProvider.getInstance(context).getTypeface();
        setTypeface(typeface);
    }

    public CustomButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Typeface typeface = RegularTypefaceProvider.getInstance(context).getTypeface();
        setTypeface(typeface);
    }

}
