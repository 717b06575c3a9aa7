/*
 * Fills the view fields of an ExceptionAdapter.ViewHolder from an inflated activity row.
 * ButterKnife.bind, called in the holder's constructor, finds this class by the holder's binary
 * name, ExceptionAdapter$ViewHolder, plus "_ViewBinding", and calls the (target, View)
 * constructor, so the class name and constructor shape must stay as they are. Each of the fifteen
 * fields is looked up by its id and cast to the widget type the holder declares.
 */
package com.quarirex.presentation.ui.view.adapter;

import app.resources.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;


public class ExceptionAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Each lookup throws IllegalStateException when the id is absent from source or the view there
     * has another type, and names the field from the quoted third argument. The row layout must
     * therefore carry every id below.
     */
    public ExceptionAdapter$ViewHolder_ViewBinding(ExceptionAdapter.ViewHolder target, View source) {
        target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
        target.parent_layout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parent_layout'", RelativeLayout.class);
        target.location_name_view = Utils.findRequiredViewAsType(source, R.id.location_name_view, "field 'location_name_view'", CustomBoldTextView.class);
        target.incident_label_view = Utils.findRequiredViewAsType(source, R.id.incident_label_view, "field 'incident_label_view'", CustomRegularTextView.class);
        target.type_label_view = Utils.findRequiredViewAsType(source, R.id.type_label_view, "field 'type_label_view'", CustomRegularTextView.class);
        target.event_label_view = Utils.findRequiredViewAsType(source, R.id.event_label_view, "field 'event_label_view'", CustomRegularTextView.class);
        target.date_time_label_view = Utils.findRequiredViewAsType(source, R.id.date_time_label_view, "field 'date_time_label_view'", CustomRegularTextView.class);
        target.incident_value_view = Utils.findRequiredViewAsType(source, R.id.incident_value_view, "field 'incident_value_view'", CustomRegularTextView.class);
        target.type_value_view = Utils.findRequiredViewAsType(source, R.id.type_value_view, "field 'type_value_view'", CustomRegularTextView.class);
        target.event_value_view = Utils.findRequiredViewAsType(source, R.id.event_value_view, "field 'event_value_view'", CustomRegularTextView.class);
        target.date_time_value_view = Utils.findRequiredViewAsType(source, R.id.date_time_value_view, "field 'date_time_value_view'", CustomRegularTextView.class);
        // These three RelativeLayouts are bound so the adapter can hide or show whole sections of
        // the row.
        target.dispatch_layout = Utils.findRequiredViewAsType(source, R.id.dispatch_layout, "field 'dispatch_layout'", RelativeLayout.class);
        target.incident_layout = Utils.findRequiredViewAsType(source, R.id.incident_layout, "field 'incident_layout'", RelativeLayout.class);
        target.rlEmpName = Utils.findRequiredViewAsType(source, R.id.rl_emp_name, "field 'rlEmpName'", RelativeLayout.class);
        target.empValueView = Utils.findRequiredViewAsType(source, R.id.emp_value_view, "field 'empValueView'", CustomRegularTextView.class);
    }

    /**
     * Clears nothing, so the holder's fields keep pointing at the row's views.
     */
    @Override
    public void unbind() {
    }
}
