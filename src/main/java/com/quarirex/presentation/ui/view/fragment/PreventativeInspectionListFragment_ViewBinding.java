/*
 * Binds the views of a PreventativeInspectionListFragment from its root view and wires one click
 * handler. The constructor looks up thirteen fields by id. For tv_create_new_lbl it keeps the raw
 * view, casts it into the field and attaches a listener that calls the fragment's
 * onCreateNewRequestClick.
 */
package com.quarirex.presentation.ui.view.fragment;

import app.resources.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomExtraBoldTextView;
import com.quarirex.presentation.ui.widget.CustomSelectButton;
import com.quarirex.presentation.ui.widget.CustomSelectGroup;

public class PreventativeInspectionListFragment_ViewBinding implements Unbinder {
  /**
   * target is final because the anonymous click listener below captures it and calls back into it
   * after the constructor returns.
   */
  public PreventativeInspectionListFragment_ViewBinding(final PreventativeInspectionListFragment target,
      View source) {
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.service_status_tabs, "field 'mTabLayout'", TabLayout.class);
    target.ll_no_request_data = Utils.findRequiredViewAsType(source, R.id.ll_no_request_data, "field 'll_no_request_data'", LinearLayout.class);
    target.tv_no_request_data = Utils.findRequiredViewAsType(source, R.id.tv_no_request_data, "field 'tv_no_request_data'", TextView.class);
    target.mServiceReqBtn = Utils.findRequiredViewAsType(source, R.id.all_service_req_button, "field 'mServiceReqBtn'", CustomSelectButton.class);
    target.mPrevInspectBtn = Utils.findRequiredViewAsType(source, R.id.preventive_inspections_button, "field 'mPrevInspectBtn'", CustomSelectButton.class);
    target.mFireInspectionsBtn = Utils.findRequiredViewAsType(source, R.id.fire_inspections_button, "field 'mFireInspectionsBtn'", CustomSelectButton.class);
    target.mCustomSelectGroup = Utils.findRequiredViewAsType(source, R.id.custom_radio_group, "field 'mCustomSelectGroup'", CustomSelectGroup.class);
    target.mTV_Service = Utils.findRequiredViewAsType(source, R.id.tv_service_lbl, "field 'mTV_Service'", CustomBoldTextView.class);
    // The untyped lookup keeps one View object for both the field and the listener. The
    // description names both the field and the method, so a missing id points at both.
    View view = Utils.findRequiredView(source, R.id.tv_create_new_lbl, "field 'tvCreateNewLbl' and method 'onCreateNewRequestClick'");
    // castView checks that the view is a CustomExtraBoldTextView and throws with the field name
    // otherwise.
    target.tvCreateNewLbl = Utils.castView(view, R.id.tv_create_new_lbl, "field 'tvCreateNewLbl'", CustomExtraBoldTextView.class);
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable, which it posts to
    // the main thread, has run. Several quick taps therefore call onCreateNewRequestClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCreateNewRequestClick();
      }
    });
    target.img_no_data = Utils.findRequiredViewAsType(source, R.id.img_no_data, "field 'img_no_data'", ImageView.class);
    target.mLocationNameView = Utils.findRequiredViewAsType(source, R.id.locationNameView, "field 'mLocationNameView'", CustomBoldTextView.class);
    target.locationSelectionLayout = Utils.findRequiredViewAsType(source, R.id.locationSelectionLayout, "field 'locationSelectionLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
  }
}
