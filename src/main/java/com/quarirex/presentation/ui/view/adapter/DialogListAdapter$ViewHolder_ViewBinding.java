/*
 * Fills the five view fields of a DialogListAdapter.ViewHolder by finding each view in the row by
 * resource id and casting it to the field's type. ButterKnife.bind in the ViewHolder constructor
 * runs it, and unbind has nothing to release.
 */
package com.quarirex.presentation.ui.view.adapter;

import app.resources.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;


public class DialogListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public DialogListAdapter$ViewHolder_ViewBinding(DialogListAdapter.ViewHolder target,
      View source) {
    target.tv_location_name = Utils.findRequiredViewAsType(source, R.id.tv_location_name_text, "field 'tv_location_name'", TextView.class);
    target.tv_system_name = Utils.findRequiredViewAsType(source, R.id.tv_system_name_text, "field 'tv_system_name'", TextView.class);
    target.tv_address_name = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tv_address_name'", TextView.class);
    target.iv_selected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'iv_selected'", ImageView.class);
    target.rl_item_view = Utils.findRequiredViewAsType(source, R.id.rl_item_view, "field 'rl_item_view'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // No references to the bound views are held here.
  }
}
