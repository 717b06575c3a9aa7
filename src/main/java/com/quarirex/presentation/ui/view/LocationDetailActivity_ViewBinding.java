/*
 * Looks up, in the given root view, each view that LocationDetailActivity marks with @BindView,
 * checks its type and assigns it to the matching field of the target. The add-service button also
 * gets a DebouncingOnClickListener that calls createServiceBtnClicked, which is how that button's
 * clicks reach the activity. If a required view is missing from the layout or has the wrong type,
 * Utils throws, and the description string passed with the lookup names the field.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;


/**
 * Takes the activity and its root view; all lookups happen in the constructor.
 */
public class LocationDetailActivity_ViewBinding implements Unbinder {
  public LocationDetailActivity_ViewBinding(final LocationDetailActivity target, View source) {
    target.mTVLocationName = Utils.findRequiredViewAsType(source, R.id.tv_location_name, "field 'mTVLocationName'", TextView.class);
    target.mTVSystemName = Utils.findRequiredViewAsType(source, R.id.tv_system_name, "field 'mTVSystemName'", TextView.class);
    target.mTVAddress = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'mTVAddress'", TextView.class);
    target.mTVCid = Utils.findRequiredViewAsType(source, R.id.tv_id_value, "field 'mTVCid'", TextView.class);
    target.mTVContactNumber = Utils.findRequiredViewAsType(source, R.id.tv_contact_no, "field 'mTVContactNumber'", TextView.class);
    target.mTVRequestCount = Utils.findRequiredViewAsType(source, R.id.tv_request_count, "field 'mTVRequestCount'", TextView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.service_list, "field 'mRecycleView'", RecyclerView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.mNoDataContainer = Utils.findRequiredViewAsType(source, R.id.no_data_container, "field 'mNoDataContainer'", LinearLayout.class);
    target.mImgNoRequest = Utils.findRequiredViewAsType(source, R.id.img_no_request, "field 'mImgNoRequest'", ImageView.class);
    target.mTvNoRequest = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mTvNoRequest'", TextView.class);
    View view;
    // The button is fetched as a plain View first, so the same reference can be cast for the field
    // and also given the click listener.
    view = Utils.findRequiredView(source, R.id.btn_add_service, "field 'mBtnCreateService' and method 'createServiceBtnClicked'");
    target.mBtnCreateService = Utils.castView(view, R.id.btn_add_service, "field 'mBtnCreateService'", FloatingActionButton.class);
    // DebouncingOnClickListener ignores a click that arrives before the previous one has finished
    // being handled, so rapid taps do not open CreateServiceActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.createServiceBtnClicked();
      }});
    target.mRLContact = Utils.findRequiredViewAsType(source, R.id.rl_contact, "field 'mRLContact'", RelativeLayout.class);
    target.img_popup_arrow = Utils.findRequiredViewAsType(source, R.id.img_popup_arrow, "field 'img_popup_arrow'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
