/*
 * Connects the fragment's nine view fields to views found by id in the given root view. Each
 * lookup uses findRequiredViewAsType, which fails with the given field description if the id is
 * missing or the view has another type.
 */
package com.quarirex.presentation.ui.view.fragment;

import app.resources.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;


public class ContactSystemFragment_ViewBinding implements Unbinder {
  /**
   * Must run before bindContactData, because that method writes to these fields.
   */
  public ContactSystemFragment_ViewBinding(ContactSystemFragment target, View source) {
    target.mExpandableListView = Utils.findRequiredViewAsType(source, R.id.expandable_list_view, "field 'mExpandableListView'", RecyclerView.class);
    target.textLocationName = Utils.findRequiredViewAsType(source, R.id.tv_system_name, "field 'textLocationName'", CustomBoldTextView.class);
    target.textTotalSystems = Utils.findRequiredViewAsType(source, R.id.total_systems, "field 'textTotalSystems'", CustomBoldTextView.class);
    target.textExp = Utils.findRequiredViewAsType(source, R.id.lbl_exp, "field 'textExp'", CustomRegularTextView.class);
    target.textTvAuthority = Utils.findRequiredViewAsType(source, R.id.tv_authority, "field 'textTvAuthority'", CustomRegularTextView.class);
    target.textPasscard = Utils.findRequiredViewAsType(source, R.id.tv_passcard_number, "field 'textPasscard'", CustomRegularTextView.class);
    target.textShow = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'textShow'", CustomRegularTextView.class);
    target.iv_edit_location_contact = Utils.findRequiredViewAsType(source, R.id.iv_edit_location_contact, "field 'iv_edit_location_contact'", ImageView.class);
    target.restrictContactLabel = Utils.findRequiredViewAsType(source, R.id.restricted_contact_label, "field 'restrictContactLabel'", TextView.class);
  }

  /**
   * The body is empty, so unbinding leaves every field pointing at its view.
   */
  @Override
  public void unbind() {
  }
}
