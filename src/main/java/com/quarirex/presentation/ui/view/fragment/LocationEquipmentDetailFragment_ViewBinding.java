/*
 * Butter Knife binding for the fragment: its bind call finds this class by the target's name plus
 * "_ViewBinding" and runs the constructor with the inflated root view.
 */
package com.quarirex.presentation.ui.view.fragment;

import app.resources.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quarirex.presentation.ui.widget.CustomBoldButton;
import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;


public class LocationEquipmentDetailFragment_ViewBinding implements Unbinder {

  public LocationEquipmentDetailFragment_ViewBinding(LocationEquipmentDetailFragment target,
      View source) {
    target.mSerReqBtn = Utils.findRequiredViewAsType(source, R.id.btn_service_req, "field 'mSerReqBtn'", CustomBoldButton.class);
    target.mRlLocation = Utils.findRequiredViewAsType(source, R.id.rl_location, "field 'mRlLocation'", RelativeLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.location_name_view = Utils.findRequiredViewAsType(source, R.id.location_name_view, "field 'location_name_view'", CustomBoldTextView.class);
    target.location_id_view = Utils.findRequiredViewAsType(source, R.id.location_id_view, "field 'location_id_view'", CustomRegularTextView.class);
    target.address_value_view = Utils.findRequiredViewAsType(source, R.id.address_value_view, "field 'address_value_view'", CustomRegularTextView.class);
    target.phone_value_view = Utils.findRequiredViewAsType(source, R.id.phone_value_view, "field 'phone_value_view'", CustomRegularTextView.class);
    target.follow_view = Utils.findRequiredViewAsType(source, R.id.follow_view, "field 'follow_view'", CustomBoldTextView.class);
    target.mBtnGotIt = Utils.findRequiredViewAsType(source, R.id.btn_got, "field 'mBtnGotIt'", CustomBoldButton.class);
    target.ll_popup_placeystem = Utils.findRequiredViewAsType(source, R.id.popup_placeystem, "field 'll_popup_placeystem'", LinearLayout.class);
    target.svLocation = Utils.findRequiredViewAsType(source, R.id.sv_location, "field 'svLocation'", NestedScrollView.class);
    target.btnCreateRequest = Utils.findRequiredViewAsType(source, R.id.button_layout, "field 'btnCreateRequest'", LinearLayout.class);
  }

  /**
   * Does nothing, so the fragment's fields keep their views after unbinding.
   */
  @Override
  public void unbind() {
  }
}
