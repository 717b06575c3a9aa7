package com.quarirex.presentation.ui.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;

import app.resources.IdRes;

public class ActivityAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder's fields are package-private or protected, so this class must stay in the same
     * package to assign them.
     */
    public ActivityAdapter$ViewHolder_ViewBinding(ActivityAdapter.ViewHolder holder, View view) {
        holder.imageView = Utils.c(view, IdRes.image_view, "field 'imageView'", ImageView.class);
        holder.parent_layout = Utils.c(view, IdRes.parent_layout, "field 'parent_layout'", RelativeLayout.class);
        holder.location_name_view = Utils.c(view, IdRes.location_name_view, "field 'location_name_view'", CustomBoldTextView.class);
        holder.dispatch_layout = Utils.c(view, IdRes.dispatch_layout, "field 'dispatch_layout'", RelativeLayout.class);
        holder.incident_label_view = Utils.c(view, IdRes.incident_label_view, "field 'incident_label_view'", CustomRegularTextView.class);
        holder.type_label_view = Utils.c(view, IdRes.type_label_view, "field 'type_label_view'", CustomRegularTextView.class);
        holder.event_label_view = Utils.c(view, IdRes.event_label_view, "field 'event_label_view'", CustomRegularTextView.class);
        holder.date_time_label_view = Utils.c(view, IdRes.date_time_label_view, "field 'date_time_label_view'", CustomRegularTextView.class);
        holder.incident_value_view = Utils.c(view, IdRes.incident_value_view, "field 'incident_value_view'", CustomRegularTextView.class);
        holder.type_value_view = Utils.c(view, IdRes.type_value_view, "field 'type_value_view'", CustomRegularTextView.class);
        holder.event_value_view = Utils.c(view, IdRes.event_value_view, "field 'event_value_view'", CustomRegularTextView.class);
        holder.date_time_value_view = Utils.c(view, IdRes.date_time_value_view, "field 'date_time_value_view'", CustomRegularTextView.class);
        holder.tv_view_dispatch = Utils.c(view, IdRes.tv_view_dispatch, "field 'tv_view_dispatch'", CustomRegularTextView.class);
        holder.videoIconStatus = Utils.c(view, IdRes.video_icon_status, "field 'videoIconStatus'", ImageView.class);
    }
}
