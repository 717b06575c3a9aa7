/*
 * Fills the four view fields of an EditCallListAddContactAdapter.ViewHolder by finding each view
 * in the row by resource id and casting it to the field's type. ButterKnife.bind in the ViewHolder
 * constructor invokes it, and unbind has no work.
 */
package com.quarirex.presentation.ui.view.adapter;

import app.resources.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;


import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;

public class EditCallListAddContactAdapter$ViewHolder_ViewBinding implements Unbinder {
  public EditCallListAddContactAdapter$ViewHolder_ViewBinding(EditCallListAddContactAdapter.ViewHolder target,
      View source) {
    target.tvContactName = Utils.findRequiredViewAsType(source, R.id.employee_name_view, "field 'tvContactName'", CustomBoldTextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.contact_phone, "field 'tvPhone'", CustomRegularTextView.class);
    target.ivContactSelected = Utils.findRequiredViewAsType(source, R.id.iv_contact_selected, "field 'ivContactSelected'", ImageView.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // No references to the bound views are held here.
  }
}
