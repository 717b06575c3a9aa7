/*
 * Fills a NewHomeFragment's fields from the inflated source layout: lists, alarm and count labels,
 * tag labels, empty-state views and day-filter buttons. Every lookup is by resource id and is
 * required, so a missing or mistyped view stops the constructor with an IllegalStateException and
 * leaves every later field unset. The active-alarm layout is the only view here that also gets a
 * click handler, which calls the fragment's onActiveAlarmClick. Fields are assigned directly, so
 * the fragment's layout must already be inflated when this runs.
 */
package com.quarirex.presentation.ui.view.fragment;

import app.resources.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;
import com.quarirex.presentation.ui.widget.CustomSelectGroup;
import com.quarirex.presentation.ui.widget.CustomSelectNewButton;
import com.quarirex.presentation.ui.widget.CustomSemiBoldTextView;


public class NewHomeFragment_ViewBinding implements Unbinder {
  /**
   * target is final because the anonymous click listener below keeps a reference to it and calls
   * it after the constructor returns, so the listener holds the fragment for as long as the view
   * keeps that listener.
   */
  public NewHomeFragment_ViewBinding(final NewHomeFragment target, View source) {

    target.mNoImageView = Utils.findRequiredViewAsType(source, R.id.location_no_img_data, "field 'mNoImageView'", ImageView.class);
    target.rlServiceList = Utils.findRequiredViewAsType(source, R.id.rl_service_list, "field 'rlServiceList'", RelativeLayout.class);
    target.cardContainer = Utils.findRequiredViewAsType(source, R.id.cl_card_container, "field 'cardContainer'", ConstraintLayout.class);
    // The view is found once as a plain View and then cast, so the same instance both fills
    // mAlarmLayout and receives the click listener. The description names both field and method so
    // that a failure message points at both.
    View view = Utils.findRequiredView(source, R.id.active_alarm_layout, "field 'mAlarmLayout' and method 'onActiveAlarmClick'");
    target.mAlarmLayout = Utils.castView(view, R.id.active_alarm_layout, "field 'mAlarmLayout'", LinearLayout.class);
    // DebouncingOnClickListener ignores further clicks until the main thread has run the post that
    // re-enables it. A burst of taps on this layout therefore reaches onActiveAlarmClick only once
    // within that window.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onActiveAlarmClick();
      }
    });
    // mRecyclerView and mServiceListVIew share the RecyclerView type, so swapping their ids would
    // pass the type check without any error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mLocationList = Utils.findRequiredViewAsType(source, R.id.rl_location_list, "field 'mLocationList'", RelativeLayout.class);
    target.mServiceListVIew = Utils.findRequiredViewAsType(source, R.id.recycle_view_service, "field 'mServiceListVIew'", RecyclerView.class);
    target.locationSelectionLayout = Utils.findRequiredViewAsType(source, R.id.locationSelectionLayout, "field 'locationSelectionLayout'", RelativeLayout.class);
    target.mServiceCard = Utils.findRequiredViewAsType(source, R.id.card_service, "field 'mServiceCard'", CardView.class);
    target.mInspectionCard = Utils.findRequiredViewAsType(source, R.id.card_inspection, "field 'mInspectionCard'", CardView.class);
    // The count labels from here to tvActiveAlarm are all CustomBoldTextView, so a plain TextView
    // at any of these ids would fail the type check in findRequiredViewAsType.
    target.mServiceCountTv = Utils.findRequiredViewAsType(source, R.id.tv_service_count, "field 'mServiceCountTv'", CustomBoldTextView.class);
    target.mFireCountTv = Utils.findRequiredViewAsType(source, R.id.tv_fire_count, "field 'mFireCountTv'", CustomBoldTextView.class);
    target.mPreventativeCountTv = Utils.findRequiredViewAsType(source, R.id.tv_preventative_count, "field 'mPreventativeCountTv'", CustomBoldTextView.class);
    target.mSysCount = Utils.findRequiredViewAsType(source, R.id.tv_sys_count, "field 'mSysCount'", CustomBoldTextView.class);
    target.mArmedCount = Utils.findRequiredViewAsType(source, R.id.tv_armed_count, "field 'mArmedCount'", CustomBoldTextView.class);
    target.mDisarmedCount = Utils.findRequiredViewAsType(source, R.id.tv_disarmed_count, "field 'mDisarmedCount'", CustomBoldTextView.class);
    target.mIntestCount = Utils.findRequiredViewAsType(source, R.id.tv_intest_count, "field 'mIntestCount'", CustomBoldTextView.class);
    target.tvActiveAlarm = Utils.findRequiredViewAsType(source, R.id.tv_activeAlarm, "field 'tvActiveAlarm'", CustomBoldTextView.class);
    target.mLocationNameView = Utils.findRequiredViewAsType(source, R.id.locationNameView, "field 'mLocationNameView'", CustomBoldTextView.class);
    target.mTagLayout = Utils.findRequiredViewAsType(source, R.id.tags_layout, "field 'mTagLayout'", LinearLayout.class);
    target.mFirstTagView = Utils.findRequiredViewAsType(source, R.id.first_tag_view, "field 'mFirstTagView'", CustomBoldTextView.class);
    target.mSecondTagView = Utils.findRequiredViewAsType(source, R.id.second_tag_view, "field 'mSecondTagView'", CustomBoldTextView.class);
    target.mMoreView = Utils.findRequiredViewAsType(source, R.id.more_text_view, "field 'mMoreView'", CustomRegularTextView.class);
    target.mLLFireCount = Utils.findRequiredViewAsType(source, R.id.ll_fire_count, "field 'mLLFireCount'", LinearLayout.class);
    target.mLLPreventiveCount = Utils.findRequiredViewAsType(source, R.id.ll_preventative_count, "field 'mLLPreventiveCount'", LinearLayout.class);
    target.mTvInspection = Utils.findRequiredViewAsType(source, R.id.tv_inspection, "field 'mTvInspection'", CustomBoldTextView.class);
    target.mImageInspectionImg = Utils.findRequiredViewAsType(source, R.id.img_inspection_card, "field 'mImageInspectionImg'", ImageView.class);
    target.mRLSerCount = Utils.findRequiredViewAsType(source, R.id.rl_service, "field 'mRLSerCount'", RelativeLayout.class);
    // The day filters reuse the ids NewServiceFragment dispatches on: today is
    // all_service_req_button, 7 days preventive_inspections_button, 30 days fire_inspections_button.
    target.mTodayBtn = Utils.findRequiredViewAsType(source, R.id.all_service_req_button, "field 'mTodayBtn'", CustomSelectNewButton.class);
    target.mSevenDaysBtn = Utils.findRequiredViewAsType(source, R.id.preventive_inspections_button, "field 'mSevenDaysBtn'", CustomSelectNewButton.class);
    target.mThirtyDaysBtn = Utils.findRequiredViewAsType(source, R.id.fire_inspections_button, "field 'mThirtyDaysBtn'", CustomSelectNewButton.class);
    target.mRlMonitorSystem = Utils.findRequiredViewAsType(source, R.id.rl_moniter_system, "field 'mRlMonitorSystem'", RelativeLayout.class);
    // mCustomRadioGrp is bound separately from the three buttons above; this constructor only
    // stores references and sets up no grouping or listeners between them.
    target.mCustomRadioGrp = Utils.findRequiredViewAsType(source, R.id.custom_radio_group, "field 'mCustomRadioGrp'", CustomSelectGroup.class);
    // ll_no_request_data with tv_no_request_data, and location_no_request_data with
    // tv_location_no_request_data, form two container-and-message pairs.
    target.ll_no_request_data = Utils.findRequiredViewAsType(source, R.id.ll_no_request_data, "field 'll_no_request_data'", LinearLayout.class);
    target.tv_no_request_data = Utils.findRequiredViewAsType(source, R.id.tv_no_request_data, "field 'tv_no_request_data'", TextView.class);
    target.location_no_request_data = Utils.findRequiredViewAsType(source, R.id.location_no_request_data, "field 'location_no_request_data'", LinearLayout.class);
    target.tv_location_no_request_data = Utils.findRequiredViewAsType(source, R.id.tv_location_no_request_data, "field 'tv_location_no_request_data'", TextView.class);
    // As the last lookup, tv_10_locations is set only if every earlier id was found with the right
    // type.
    target.tv_10_locations = Utils.findRequiredViewAsType(source, R.id.tv_10_locations, "field 'tv_10_locations'", CustomSemiBoldTextView.class);
  }

  @Override
  public void unbind() {
  }
}
