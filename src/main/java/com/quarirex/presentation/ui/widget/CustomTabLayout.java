/*
 * A TabLayout that, right after each constructor, overwrites the minimum width of scrollable tabs
 * with a value derived from the screen size.
 */
package com.quarirex.presentation.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;

import app.util.AppUtils;

public class CustomTabLayout extends TabLayout {

    public CustomTabLayout(Context context) {
        super(context);
        adjustTabMinWidth();
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        adjustTabMinWidth();
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        adjustTabMinWidth();
    }

    // Sets the private minimum tab width to a fifth of the screen width via reflection.
    private void adjustTabMinWidth() {
        // Integer division is used, so for example 1080 gives 216, and so does 1081.
        int newScrollableTabMinWidth = AppUtils.getScreenSize(getContext())[0] / 5;

        try {
            Field field;
            // The field is looked up on TabLayout.class rather than getClass(), because
            // getDeclaredField does not search superclasses. If the field is missing or
            // inaccessible, the stack trace is printed and TabLayout keeps its own minimum.
            field = TabLayout.class.getDeclaredField("mScrollableTabMinWidth");
            field.setAccessible(true);
            field.set(this, newScrollableTabMinWidth);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
