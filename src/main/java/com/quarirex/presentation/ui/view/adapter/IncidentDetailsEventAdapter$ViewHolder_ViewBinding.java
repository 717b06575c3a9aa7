/*
 * Binds the time, name and description TextViews of an IncidentDetailsEventAdapter.ViewHolder from
 * an incident_details_row layout. ButterKnife.bind reaches this class through the holder's name
 * and requires all three ids.
 */
package com.quarirex.presentation.ui.view.adapter;

import app.resources.R;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;


public class IncidentDetailsEventAdapter$ViewHolder_ViewBinding implements Unbinder {
    public IncidentDetailsEventAdapter$ViewHolder_ViewBinding(IncidentDetailsEventAdapter.ViewHolder target, View source) {
        target.tvTimeVal = Utils.findRequiredViewAsType(source, R.id.tv_time_val, "field 'tvTimeVal'", TextView.class);
        target.tvNameVal = Utils.findRequiredViewAsType(source, R.id.tv_name_val, "field 'tvNameVal'", TextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
