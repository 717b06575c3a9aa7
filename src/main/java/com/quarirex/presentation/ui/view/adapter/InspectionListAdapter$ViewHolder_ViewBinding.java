/*
 * Fills the six view fields of an InspectionListAdapter$ViewHolder from a row view. Each field is
 * matched to its resource id, and the view found must be of the expected widget class.
 */
package com.quarirex.presentation.ui.view.adapter;

import app.resources.R;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;


import com.quarirex.presentation.ui.widget.CustomRegularTextView;
import com.quarirex.presentation.ui.widget.CustomSemiBoldTextView;

public class InspectionListAdapter$ViewHolder_ViewBinding implements Unbinder {


  /**
   * Each assignment fails with an error naming the field if the id is missing from the row or the
   * view is of another class. A layout change therefore shows up when the holder is created, not
   * later as a null field.
   */
  public InspectionListAdapter$ViewHolder_ViewBinding(InspectionListAdapter$ViewHolder target, View view) {

    target.tv_locationName = Utils.findRequiredViewAsType(view, R.id.tv_location_name, "field 'tv_locationName'", TextView.class);
    target.tv_serviceState = Utils.findRequiredViewAsType(view, R.id.service_state_view, "field 'tv_serviceState'", CustomSemiBoldTextView.class);
    target.tv_reqValue = Utils.findRequiredViewAsType(view, R.id.request_value_view, "field 'tv_reqValue'", CustomRegularTextView.class);
    target.tv_Problem = Utils.findRequiredViewAsType(view, R.id.type_prob_view, "field 'tv_Problem'", CustomRegularTextView.class);
    target.tv_Created = Utils.findRequiredViewAsType(view, R.id.date_created_value_view, "field 'tv_Created'", CustomRegularTextView.class);
    target.tv_schedule = Utils.findRequiredViewAsType(view, R.id.date_scheduled_value_view, "field 'tv_schedule'", CustomRegularTextView.class);
  }

  @Override
  public void unbind() {
  }

}
