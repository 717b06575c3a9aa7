/*
 * Fills the eight fields of UpcomingServiceAdapter.ViewHolder from a service row view. The
 * location name is a plain TextView, the state label a CustomSemiBoldTextView, the other value and
 * label views CustomRegularTextView, and the scheduled-date container a RelativeLayout. That
 * holder's ButterKnife.bind call reaches this class through its binary name with _ViewBinding
 * appended.
 */
package com.quarirex.presentation.ui.view.adapter;

import app.resources.R;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;


import com.quarirex.presentation.ui.widget.CustomRegularTextView;
import com.quarirex.presentation.ui.widget.CustomSemiBoldTextView;

public class UpcomingServiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  public UpcomingServiceAdapter$ViewHolder_ViewBinding(UpcomingServiceAdapter.ViewHolder target,
      View source) {
    target.tv_locationName = Utils.findRequiredViewAsType(source, R.id.tv_location_name, "field 'tv_locationName'", TextView.class);
    // The class passed must match the layout. A missing id, or a view of another class, makes the
    // lookup throw an IllegalStateException whose message names the quoted field.
    target.tv_serviceState = Utils.findRequiredViewAsType(source, R.id.service_state_view, "field 'tv_serviceState'", CustomSemiBoldTextView.class);
    target.tv_reqValue = Utils.findRequiredViewAsType(source, R.id.request_value_view, "field 'tv_reqValue'", CustomRegularTextView.class);
    target.tv_Problem = Utils.findRequiredViewAsType(source, R.id.type_prob_view, "field 'tv_Problem'", CustomRegularTextView.class);
    target.tv_schedule_label = Utils.findRequiredViewAsType(source, R.id.date_scheduled_label_view, "field 'tv_schedule_label'", CustomRegularTextView.class);
    target.tv_Created = Utils.findRequiredViewAsType(source, R.id.date_created_value_view, "field 'tv_Created'", CustomRegularTextView.class);
    target.tv_schedule = Utils.findRequiredViewAsType(source, R.id.date_scheduled_value_view, "field 'tv_schedule'", CustomRegularTextView.class);
    target.date_scheduled_layout = Utils.findRequiredViewAsType(source, R.id.date_scheduled_layout, "field 'date_scheduled_layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
