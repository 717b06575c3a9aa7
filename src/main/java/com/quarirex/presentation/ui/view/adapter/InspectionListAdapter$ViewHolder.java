/*
 * Holds the views of one inspection row: a TextView for the location name and styled text views
 * for service state, request value, problem type, created date and scheduled date.
 */
package com.quarirex.presentation.ui.view.adapter;

import app.resources.R;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarirex.presentation.ui.widget.CustomRegularTextView;
import com.quarirex.presentation.ui.widget.CustomSemiBoldTextView;


class InspectionListAdapter$ViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.tv_location_name)
  protected TextView tv_locationName;

  @BindView(R.id.service_state_view)
  protected CustomSemiBoldTextView tv_serviceState;

  @BindView(R.id.request_value_view)
  protected CustomRegularTextView tv_reqValue;

  @BindView(R.id.type_prob_view)
  protected CustomRegularTextView tv_Problem;

  @BindView(R.id.date_created_value_view)
  protected CustomRegularTextView tv_Created;

  @BindView(R.id.date_scheduled_value_view)
  protected CustomRegularTextView tv_schedule;

  /**
   * Binding happens once here, so each field keeps pointing at the same view inside itemView for
   * as long as the holder is reused.
   */
  protected InspectionListAdapter$ViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

}
