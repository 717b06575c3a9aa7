/*
 * Connects each @BindView field of CreateServiceActivity to the view in the source hierarchy with
 * the same id. ButterKnife.bind, called in the activity's initViews, reaches this constructor,
 * which assigns every field one after another. Each lookup uses Utils.findRequiredViewAsType,
 * which fails with an exception naming the field when a view with that id is absent or of a
 * different type. Because of this, the layout set in onCreate must contain all of these ids before
 * initViews runs.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;


/**
 * As an Unbinder it lets whoever holds the binding call unbind; that method does nothing.
 */
public class CreateServiceActivity_ViewBinding implements Unbinder {
  /**
   * Field order here does not matter, since each lookup is independent; only a missing or wrongly
   * typed view stops the assignment partway.
   */
  public CreateServiceActivity_ViewBinding(CreateServiceActivity activity, View source) {

    // The string argument only names the field in the exception message; it does not affect the
    // lookup.
    activity.tv_title = Utils.findRequiredViewAsType(source, R.id.title, "field 'tv_title'", TextView.class);
    activity.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    activity.iv_tick = Utils.findRequiredViewAsType(source, R.id.iv_tick, "field 'iv_tick'", ImageView.class);
    activity.et_select_location = Utils.findRequiredViewAsType(source, R.id.et_select_location, "field 'et_select_location'", EditText.class);
    activity.ll_hidden = Utils.findRequiredViewAsType(source, R.id.ll_hidden, "field 'll_hidden'", LinearLayout.class);
    activity.tv_system_data = Utils.findRequiredViewAsType(source, R.id.tv_system_data, "field 'tv_system_data'", TextView.class);
    activity.til_select_location = Utils.findRequiredViewAsType(source, R.id.til_select_location, "field 'til_select_location'", TextInputLayout.class);
    activity.tv_address_lbl = Utils.findRequiredViewAsType(source, R.id.tv_address_lbl, "field 'tv_address_lbl'", TextView.class);
    activity.tv_location_id_data = Utils.findRequiredViewAsType(source, R.id.tv_location_id_data, "field 'tv_location_id_data'", TextView.class);
    activity.til_problem = Utils.findRequiredViewAsType(source, R.id.til_problem, "field 'til_problem'", TextInputLayout.class);
    activity.et_problem = Utils.findRequiredViewAsType(source, R.id.et_problem, "field 'et_problem'", EditText.class);
    activity.til_request_by = Utils.findRequiredViewAsType(source, R.id.til_request_by, "field 'til_request_by'", TextInputLayout.class);
    activity.et_request_by = Utils.findRequiredViewAsType(source, R.id.et_request_by, "field 'et_request_by'", EditText.class);
    activity.til_onsite_contact = Utils.findRequiredViewAsType(source, R.id.til_onsite_contact, "field 'til_onsite_contact'", TextInputLayout.class);
    activity.et_onsite_contact = Utils.findRequiredViewAsType(source, R.id.et_onsite_contact, "field 'et_onsite_contact'", EditText.class);
    activity.til_onsite_contact_number = Utils.findRequiredViewAsType(source, R.id.til_onsite_contact_number, "field 'til_onsite_contact_number'", TextInputLayout.class);
    activity.et_onsite_contact_number = Utils.findRequiredViewAsType(source, R.id.et_onsite_contact_number, "field 'et_onsite_contact_number'", EditText.class);
    activity.til_description = Utils.findRequiredViewAsType(source, R.id.til_description, "field 'til_description'", TextInputLayout.class);
    activity.et_description = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'et_description'", EditText.class);
    activity.til_po_number = Utils.findRequiredViewAsType(source, R.id.til_po_number, "field 'til_po_number'", TextInputLayout.class);
    activity.et_po_number = Utils.findRequiredViewAsType(source, R.id.et_po_number, "field 'et_po_number'", EditText.class);
    activity.btn_cancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
    activity.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", Button.class);

  }
  public void unbind() {

  }
}
