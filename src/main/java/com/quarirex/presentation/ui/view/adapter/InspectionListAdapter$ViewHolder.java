package com.quarirex.presentation.ui.view.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quarirex.presentation.ui.widget.CustomRegularTextView;
import com.quarirex.presentation.ui.widget.CustomSemiBoldTextView;

import app.resources.IdRes;

/**
 * Field holder for an inspection row. The fields are protected so the binding class in this
 * package can assign them.
 */
class InspectionListAdapter$ViewHolder extends RecyclerView.ViewHolder {

  @BindView(IdRes.tv_location_name)
  protected TextView tv_locationName;

  /**
   * Declared with the custom text view types, so the views in the layout must be of those classes.
   */
  @BindView(IdRes.service_state_view)
  protected CustomSemiBoldTextView tv_serviceState;

  @BindView(IdRes.request_value_view)
  protected CustomRegularTextView tv_reqValue;

  @BindView(IdRes.type_prob_view)
  protected CustomRegularTextView tv_Problem;

  @BindView(IdRes.date_created_value_view)
  protected CustomRegularTextView tv_Created;

  @BindView(IdRes.date_scheduled_value_view)
  protected CustomRegularTextView tv_schedule;

  protected InspectionListAdapter$ViewHolder() {
    super(null);
  }

}
