/*
 * An expandable list that ignores its parent's size limits and measures itself within upper bounds
 * of 960 pixels wide and 20000 tall, so it sizes to its content inside those caps.
 */
package com.quarirex.presentation.ui.widget;

import android.content.Context;
import android.widget.ExpandableListView;

public class FixedSizeExpandableListView extends ExpandableListView {
    public FixedSizeExpandableListView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        widthMeasureSpec = MeasureSpec.makeMeasureSpec(960,
                MeasureSpec.AT_MOST);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(20000,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }
}
