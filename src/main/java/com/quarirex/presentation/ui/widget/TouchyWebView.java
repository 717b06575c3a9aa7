/*
 * A WebView that tells its ancestors whether they may intercept touches: they may not after an
 * over-scroll, and during a gesture they may not while two or more pointers are down.
 */
package com.quarirex.presentation.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public class TouchyWebView extends WebView {

    public TouchyWebView(Context context) {
        super(context);
    }

    public TouchyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchyWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When the pointer with id 0 is absent, for example after the first finger lifts while a
        // second stays down, the index is -1 and the flag is left as it was.
        int index = event.findPointerIndex(0);
        if (index == -1)
            return super.onTouchEvent(event);
        else {
            int count = event.getPointerCount();
            // With one pointer, interception is allowed again, undoing the over-scroll request, so
            // a scrolling parent can take a single-finger drag.
            requestDisallowInterceptTouchEvent(count >= 2);
            return super.onTouchEvent(event);
        }
    }
}
