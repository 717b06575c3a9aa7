/*
 * Fills the fields of ConfirmTestAdapter$ViewHolder from an inflated confirm-test row by resource
 * id. The constructor does all the work. It runs once per holder, from ButterKnife.bind in the
 * holder's constructor, and assigns all eleven fields. No reference to the holder or the view is
 * kept afterwards.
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

public class ConfirmTestAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Every lookup is required and typed, so a missing id or a view of another class throws at
     * once, with the quoted field name in the message. The holder's construction then fails
     * instead of leaving that field null.
     */
    public ConfirmTestAdapter$ViewHolder_ViewBinding(ConfirmTestAdapter$ViewHolder target, View source) {
        // These assignments need the package-level or protected access the holder gives its
        // fields, which this class has by sitting in the same package.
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
    }

    @Override
    public void unbind() {
        // No reference to the target is kept, so there is nothing to release.
    }
}
