/*
 * Connects SelectZoneActivity's annotated fields to their layout views by id, and connects the
 * schedule-test button to onScheduleTestClick. Each lookup is made by a required-view call that
 * carries the field or method description.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomExtraBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;


public class SelectZoneActivity_ViewBinding implements Unbinder {
    public SelectZoneActivity_ViewBinding(SelectZoneActivity target, View source) {
        target.mExpandableListView = Utils.findRequiredViewAsType(source, R.id.expandable_list_view, "field 'mExpandableListView'", ExpandableListView.class);
        target.mSystemNameView = Utils.findRequiredViewAsType(source, R.id.system_name_view, "field 'mSystemNameView'", CustomBoldTextView.class);
        target.mSystemNumber = Utils.findRequiredViewAsType(source, R.id.tv_systemnumber, "field 'mSystemNumber'", CustomRegularTextView.class);
        target.tvLocationName = Utils.findRequiredViewAsType(source, R.id.tv_location_zone, "field 'tvLocationName'", CustomBoldTextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address_zone, "field 'tvAddress'", CustomRegularTextView.class);
        target.mCloseView = Utils.findRequiredViewAsType(source, R.id.close_view, "field 'mCloseView'", ImageView.class);
        target.mImgSelectAll = Utils.findRequiredViewAsType(source, R.id.btn_check, "field 'mImgSelectAll'", ImageView.class);
        target.mTextView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTextView'", CustomExtraBoldTextView.class);
        // The button is not kept as a field; the debouncing listener calls onScheduleTestClick
        // with the clicked view.
        View view = Utils.findRequiredView(source, R.id.schedule_test_button, "method 'onScheduleTestClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onScheduleTestClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
