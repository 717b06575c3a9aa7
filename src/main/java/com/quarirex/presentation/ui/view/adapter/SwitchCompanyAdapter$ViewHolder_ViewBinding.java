/*
 * Attaches a SwitchCompanyAdapter.ViewHolder to the company name text and the selection tick in
 * one layout_switch_com_row. Each view is looked up by ID inside that row when ButterKnife.bind
 * runs in the holder's constructor, and a missing ID or wrong type throws.
 */
package com.quarirex.presentation.ui.view.adapter;

import app.resources.R;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;


import com.quarirex.presentation.ui.widget.CustomBoldTextView;

public class SwitchCompanyAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SwitchCompanyAdapter$ViewHolder_ViewBinding(SwitchCompanyAdapter.ViewHolder target,
      View source) {
    target.description_view = Utils.findRequiredViewAsType(source, R.id.description_view, "field 'description_view'", CustomBoldTextView.class);
    target.iv_selected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'iv_selected'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
