/*
 * Binds the footer holder's single text view: when ButterKnife.bind runs from the holder's
 * constructor, this constructor finds the view by id in the row and stores it in nonMonitorID,
 * which onBindViewHolder later fills.
 */
package com.quarirex.presentation.ui.view.adapter;

import app.resources.R;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarirex.presentation.ui.widget.CustomRegularTextView;


public class NewSystemsListAdapter$FooterViewHolder_ViewBinding implements Unbinder {
  public NewSystemsListAdapter$FooterViewHolder_ViewBinding(
      NewSystemsListAdapter.FooterViewHolder target, View source) {
    target.nonMonitorID = Utils.findRequiredViewAsType(source, R.id.non_monitor_id, "field 'nonMonitorID'", CustomRegularTextView.class);
  }

  @Override
  public void unbind() {
  }
}
