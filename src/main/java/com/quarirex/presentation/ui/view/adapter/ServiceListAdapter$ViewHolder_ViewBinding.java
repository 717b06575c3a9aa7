/*
 * Attaches a ServiceListAdapter.ViewHolder to the views of one inflated service_list_item row.
 * ButterKnife.bind in the holder's constructor creates this binder, and its constructor looks up
 * each view by resource ID within that row and stores it in the matching holder field, so
 * onBindViewHolder can fill them later.
 */
package com.quarirex.presentation.ui.view.adapter;

import app.resources.R;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;


import com.quarirex.presentation.ui.widget.CustomRegularTextView;
import com.quarirex.presentation.ui.widget.CustomSemiBoldTextView;

public class ServiceListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ServiceListAdapter$ViewHolder_ViewBinding(ServiceListAdapter.ViewHolder target,
      View source) {
    // findRequiredViewAsType throws if the ID is not in the row or the view is not of the given
    // class, and the quoted field name goes into that error message. A layout change must keep all
    // seven IDs with compatible view types.
    target.tv_locationName = Utils.findRequiredViewAsType(source, R.id.tv_location_name, "field 'tv_locationName'", TextView.class);
    target.tv_serviceState = Utils.findRequiredViewAsType(source, R.id.service_state_view, "field 'tv_serviceState'", CustomSemiBoldTextView.class);
    target.tv_reqValue = Utils.findRequiredViewAsType(source, R.id.request_value_view, "field 'tv_reqValue'", CustomRegularTextView.class);
    target.tv_Problem = Utils.findRequiredViewAsType(source, R.id.type_prob_view, "field 'tv_Problem'", CustomRegularTextView.class);
    target.tv_Created = Utils.findRequiredViewAsType(source, R.id.date_created_value_view, "field 'tv_Created'", CustomRegularTextView.class);
    target.tv_schedule = Utils.findRequiredViewAsType(source, R.id.date_scheduled_value_view, "field 'tv_schedule'", CustomRegularTextView.class);
    target.date_scheduled_layout = Utils.findRequiredViewAsType(source, R.id.date_scheduled_layout, "field 'date_scheduled_layout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
  }
}
