/*
 * Assigns the five view fields of ActivityListAdapter$ViewHolder from a row view by resource id.
 * ButterKnife finds this class by appending "_ViewBinding" to the holder's class name, so both
 * names must stay in step. findRequiredViewAsType throws when an id is missing or has another view
 * type, and unbind does nothing.
 */
package com.quarirex.presentation.ui.view.adapter;

import app.resources.R;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarirex.presentation.ui.widget.CustomRegularTextView;


public class ActivityListAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ActivityListAdapter$ViewHolder_ViewBinding(ActivityListAdapter$ViewHolder holder, View view) {
        holder.imageView = Utils.findRequiredViewAsType(view, R.id.image_view, "field 'imageView'", ImageView.class);
        holder.incident_value_view = Utils.findRequiredViewAsType(view, R.id.incident_value_view, "field 'incident_value_view'", CustomRegularTextView.class);
        holder.type_value_view = Utils.findRequiredViewAsType(view, R.id.type_value_view, "field 'type_value_view'", CustomRegularTextView.class);
        holder.event_value_view = Utils.findRequiredViewAsType(view, R.id.event_value_view, "field 'event_value_view'", CustomRegularTextView.class);
        holder.date_time_value_view = Utils.findRequiredViewAsType(view, R.id.date_time_value_view, "field 'date_time_value_view'", CustomRegularTextView.class);
    }

    @Override
    public void unbind() {
    }
}
