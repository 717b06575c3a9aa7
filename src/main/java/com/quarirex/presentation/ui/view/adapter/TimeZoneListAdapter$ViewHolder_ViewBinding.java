/*
 * Fills the label, check-mark image and row layout fields of TimeZoneListAdapter.ViewHolder from a
 * row view. The holder's ButterKnife.bind call reaches this class by name.
 */
package com.quarirex.presentation.ui.view.adapter;

import app.resources.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;


public class TimeZoneListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public TimeZoneListAdapter$ViewHolder_ViewBinding(TimeZoneListAdapter.ViewHolder target,
      View source) {
    // Each lookup throws an IllegalStateException naming the field if its id is missing or the
    // view has another class.
    target.tv_problem = Utils.findRequiredViewAsType(source, R.id.tv_problem, "field 'tv_problem'", TextView.class);
    target.iv_selected_problem = Utils.findRequiredViewAsType(source, R.id.iv_selected_problem, "field 'iv_selected_problem'", ImageView.class);
    target.rl_item_view = Utils.findRequiredViewAsType(source, R.id.rl_item_view, "field 'rl_item_view'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
