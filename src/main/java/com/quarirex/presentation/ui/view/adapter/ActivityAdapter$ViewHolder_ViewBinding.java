/*
 * Fills every view field of an ActivityAdapter row holder with the view found under its resource
 * id in the inflated row. ButterKnife.bind, called from the holder's constructor, finds this class
 * by the holder's binary class name plus "_ViewBinding" and calls the (holder, View) constructor
 * reflectively, so the class name and constructor signature must stay as they are. Each lookup
 * goes through findRequiredViewAsType, which throws when the id is absent or the view has a
 * different type, naming the quoted field in the message.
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


public class ActivityAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Assigns the holder's package-private and protected fields directly, which works only because
     * this class sits in the same package as ActivityAdapter.
     */
    public ActivityAdapter$ViewHolder_ViewBinding(ActivityAdapter.ViewHolder holder, View view) {
        holder.imageView = Utils.findRequiredViewAsType(view, R.id.image_view, "field 'imageView'", ImageView.class);
        holder.parent_layout = Utils.findRequiredViewAsType(view, R.id.parent_layout, "field 'parent_layout'", RelativeLayout.class);
        holder.location_name_view = Utils.findRequiredViewAsType(view, R.id.location_name_view, "field 'location_name_view'", CustomBoldTextView.class);
        holder.dispatch_layout = Utils.findRequiredViewAsType(view, R.id.dispatch_layout, "field 'dispatch_layout'", RelativeLayout.class);
        holder.incident_label_view = Utils.findRequiredViewAsType(view, R.id.incident_label_view, "field 'incident_label_view'", CustomRegularTextView.class);
        holder.type_label_view = Utils.findRequiredViewAsType(view, R.id.type_label_view, "field 'type_label_view'", CustomRegularTextView.class);
        holder.event_label_view = Utils.findRequiredViewAsType(view, R.id.event_label_view, "field 'event_label_view'", CustomRegularTextView.class);
        holder.date_time_label_view = Utils.findRequiredViewAsType(view, R.id.date_time_label_view, "field 'date_time_label_view'", CustomRegularTextView.class);
        holder.incident_value_view = Utils.findRequiredViewAsType(view, R.id.incident_value_view, "field 'incident_value_view'", CustomRegularTextView.class);
        holder.type_value_view = Utils.findRequiredViewAsType(view, R.id.type_value_view, "field 'type_value_view'", CustomRegularTextView.class);
        holder.event_value_view = Utils.findRequiredViewAsType(view, R.id.event_value_view, "field 'event_value_view'", CustomRegularTextView.class);
        holder.date_time_value_view = Utils.findRequiredViewAsType(view, R.id.date_time_value_view, "field 'date_time_value_view'", CustomRegularTextView.class);
        holder.tv_view_dispatch = Utils.findRequiredViewAsType(view, R.id.tv_view_dispatch, "field 'tv_view_dispatch'", CustomRegularTextView.class);
        holder.videoIconStatus = Utils.findRequiredViewAsType(view, R.id.video_icon_status, "field 'videoIconStatus'", ImageView.class);
    }

    /**
     * Does nothing, so the holder keeps its view references for as long as it lives.
     */
    @Override
    public void unbind() {
    }
}
