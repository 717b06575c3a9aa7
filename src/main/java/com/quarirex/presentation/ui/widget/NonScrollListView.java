/*
 * An ExpandableListView that ignores its parent's height limit, measures to the height of all its
 * rows, and stores that height in its own layout params.
 */
package com.quarirex.presentation.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

public class NonScrollListView extends ExpandableListView {
    public NonScrollListView(Context context) {
        super(context);
    }

    public NonScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NonScrollListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // Measures with an effectively unlimited height so every row is laid out without scrolling.
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ViewGroup.LayoutParams params = this.getLayoutParams();
        // In AT_MOST mode a ListView sums its rows' heights up to the bound, so the large bound
        // yields the full content height; the parent's heightMeasureSpec is not used.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0x1FFFFFFF, MeasureSpec.AT_MOST));
        // This needs non-null layout params, which the view has once it is added to a parent.
        params.height = this.getMeasuredHeight();
    }
}
