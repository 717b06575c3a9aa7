/*
 * Fills the fields of a SystemDetailFragment with views from its inflated layout, one lookup per
 * field, covering the info cards, the test buttons and panels, and a tab layout. ButterKnife.bind
 * finds this class by the target's class name and passes it the fragment and the root view. Each
 * lookup names a layout id and the class the view must have, and fails at bind time if either does
 * not match. The constructor only assigns fields; it attaches no listener, and unbind does
 * nothing.
 */
package com.quarirex.presentation.ui.view.fragment;

import app.resources.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quarirex.presentation.ui.widget.CustomBoldButton;
import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomExtraBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;
import com.quarirex.presentation.ui.widget.CustomSemiBoldTextView;


public class SystemDetailFragment_ViewBinding implements Unbinder {
  /**
   * Assignments happen in order, and findRequiredViewAsType throws IllegalStateException for the
   * first missing or mistyped view, so the fields after it stay null. The quoted field name
   * appears in that exception message.
   */
  public SystemDetailFragment_ViewBinding(SystemDetailFragment target, View source) {
    // The four buttons bound here, mSystemTestButton, mCancelTest, mManageTest and mBtnGotIt, are
    // all CustomBoldButton; this class sets up no click handling for them.
    target.mSystemTestButton = Utils.findRequiredViewAsType(source, R.id.place_system_in_test_button, "field 'mSystemTestButton'", CustomBoldButton.class);
    // mSystemName reads the view with id activity_name_view, and mStatusView below reads
    // system_type_view; field names and ids differ, so search by id when tracing a layout change.
    target.mSystemName = Utils.findRequiredViewAsType(source, R.id.activity_name_view, "field 'mSystemName'", CustomBoldTextView.class);
    target.mTvUpcoming = Utils.findRequiredViewAsType(source, R.id.tv_upcoming, "field 'mTvUpcoming'", CustomBoldTextView.class);
    // mTestIcon is bound as a CustomBoldTextView, not an ImageView, so it can only be driven
    // through text view methods.
    target.mTestIcon = Utils.findRequiredViewAsType(source, R.id.test_icon, "field 'mTestIcon'", CustomBoldTextView.class);
    target.mTestText = Utils.findRequiredViewAsType(source, R.id.test_text, "field 'mTestText'", CustomBoldTextView.class);
    target.mInstructionView = Utils.findRequiredViewAsType(source, R.id.imstructions_view, "field 'mInstructionView'", CustomExtraBoldTextView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.system_type_view, "field 'mStatusView'", CustomSemiBoldTextView.class);
    // mLastTested comes from activity_type_view, while mLastTestedOn further down comes from
    // last_tested_value; the two fields hold different views.
    target.mLastTested = Utils.findRequiredViewAsType(source, R.id.activity_type_view, "field 'mLastTested'", CustomRegularTextView.class);
    target.mSystemNumber = Utils.findRequiredViewAsType(source, R.id.system_id_value, "field 'mSystemNumber'", CustomRegularTextView.class);
    target.mLocationName = Utils.findRequiredViewAsType(source, R.id.location_name_value, "field 'mLocationName'", CustomRegularTextView.class);
    target.mLocationAddress = Utils.findRequiredViewAsType(source, R.id.location_address_value, "field 'mLocationAddress'", CustomRegularTextView.class);
    // From here to mLastInspection, each value view has a label view whose id is the same without
    // _value, bound further down into a field starting with l.
    target.mMonitoringStatusDate = Utils.findRequiredViewAsType(source, R.id.monitoring_status_date_value, "field 'mMonitoringStatusDate'", CustomRegularTextView.class);
    target.mInstallDate = Utils.findRequiredViewAsType(source, R.id.install_date_value, "field 'mInstallDate'", CustomRegularTextView.class);
    target.mPrimaryTelco = Utils.findRequiredViewAsType(source, R.id.primary_telco_value, "field 'mPrimaryTelco'", CustomRegularTextView.class);
    target.mSecondaryTelco = Utils.findRequiredViewAsType(source, R.id.secondary_telco_value, "field 'mSecondaryTelco'", CustomRegularTextView.class);
    target.mLinesAvailable = Utils.findRequiredViewAsType(source, R.id.lines_available_value, "field 'mLinesAvailable'", CustomRegularTextView.class);
    target.mTcpipAddresses = Utils.findRequiredViewAsType(source, R.id.tcpip_addresses_value, "field 'mTcpipAddresses'", CustomRegularTextView.class);
    target.mLastTestedOn = Utils.findRequiredViewAsType(source, R.id.last_tested_value, "field 'mLastTestedOn'", CustomRegularTextView.class);
    target.mLastService = Utils.findRequiredViewAsType(source, R.id.last_service_value, "field 'mLastService'", CustomRegularTextView.class);
    target.mLastInspection = Utils.findRequiredViewAsType(source, R.id.last_inspection_value, "field 'mLastInspection'", CustomRegularTextView.class);
    // middleCardView and mTopCardView are androidx CardView containers bound at separate points in
    // the list; their position here only decides which lookup fails first.
    target.middleCardView = Utils.findRequiredViewAsType(source, R.id.middle_card_view, "field 'middleCardView'", CardView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", CustomRegularTextView.class);
    target.tvAlarmTest = Utils.findRequiredViewAsType(source, R.id.tv_alarm_test, "field 'tvAlarmTest'", CustomRegularTextView.class);
    target.tvPlaceTest = Utils.findRequiredViewAsType(source, R.id.tv_place_test, "field 'tvPlaceTest'", CustomRegularTextView.class);
    target.rlColourLayout = Utils.findRequiredViewAsType(source, R.id.rl_colour_layout, "field 'rlColourLayout'", RelativeLayout.class);
    target.mCancelTest = Utils.findRequiredViewAsType(source, R.id.can_test, "field 'mCancelTest'", CustomBoldButton.class);
    target.mManageTest = Utils.findRequiredViewAsType(source, R.id.manage_test, "field 'mManageTest'", CustomBoldButton.class);
    target.mBtnGotIt = Utils.findRequiredViewAsType(source, R.id.btn_got, "field 'mBtnGotIt'", CustomBoldButton.class);
    // mPlace_SV is a ScrollView and tabLayoutSystem a TabLayout from the Material components
    // library; the target's fields must be declared with these types or a supertype.
    target.mPlace_SV = Utils.findRequiredViewAsType(source, R.id.sv_place_in_test, "field 'mPlace_SV'", ScrollView.class);
    target.tabLayoutSystem = Utils.findRequiredViewAsType(source, R.id.system_tab_layout, "field 'tabLayoutSystem'", TabLayout.class);
    target.lMonitoringStatusDate = Utils.findRequiredViewAsType(source, R.id.monitoring_status_date, "field 'lMonitoringStatusDate'", CustomRegularTextView.class);
    target.lInstallDate = Utils.findRequiredViewAsType(source, R.id.install_date, "field 'lInstallDate'", CustomRegularTextView.class);
    target.lPrimaryTelco = Utils.findRequiredViewAsType(source, R.id.primary_telco, "field 'lPrimaryTelco'", CustomRegularTextView.class);
    target.lSecondaryTelco = Utils.findRequiredViewAsType(source, R.id.secondary_telco, "field 'lSecondaryTelco'", CustomRegularTextView.class);
    target.lLinesAvailable = Utils.findRequiredViewAsType(source, R.id.lines_available, "field 'lLinesAvailable'", CustomRegularTextView.class);
    target.lTcpipAddresses = Utils.findRequiredViewAsType(source, R.id.tcpip_addresses, "field 'lTcpipAddresses'", CustomRegularTextView.class);
    target.lLastTested = Utils.findRequiredViewAsType(source, R.id.last_tested, "field 'lLastTested'", CustomRegularTextView.class);
    target.lLastService = Utils.findRequiredViewAsType(source, R.id.last_service, "field 'lLastService'", CustomRegularTextView.class);
    target.lLastInspection = Utils.findRequiredViewAsType(source, R.id.last_inspection, "field 'lLastInspection'", CustomRegularTextView.class);
    target.mTopCardView = Utils.findRequiredViewAsType(source, R.id.top_card_view, "field 'mTopCardView'", CardView.class);
    // ll_popup_placeystem comes from id popup_placeystem, without the ll_ prefix, unlike the three
    // LinearLayout fields after it, whose ids match their names.
    target.ll_popup_placeystem = Utils.findRequiredViewAsType(source, R.id.popup_placeystem, "field 'll_popup_placeystem'", LinearLayout.class);
    target.ll_place_system = Utils.findRequiredViewAsType(source, R.id.ll_place_system, "field 'll_place_system'", LinearLayout.class);
    target.ll_cancel_system = Utils.findRequiredViewAsType(source, R.id.ll_cancel_system, "field 'll_cancel_system'", LinearLayout.class);
    target.ll_manage_test = Utils.findRequiredViewAsType(source, R.id.ll_manage_test, "field 'll_manage_test'", LinearLayout.class);
    target.rlSysRefresh = Utils.findRequiredViewAsType(source, R.id.rl_sys_refresh, "field 'rlSysRefresh'", RelativeLayout.class);
    target.tvSysRefresh = Utils.findRequiredViewAsType(source, R.id.tv_sys_refresh, "field 'tvSysRefresh'", CustomBoldTextView.class);
    target.durationLabel = Utils.findRequiredViewAsType(source, R.id.duration_label, "field 'durationLabel'", CustomRegularTextView.class);
    target.alarmTestNumbersLabel = Utils.findRequiredViewAsType(source, R.id.alarm_test_numbers_label, "field 'alarmTestNumbersLabel'", CustomRegularTextView.class);
    target.placedInTestByLabel = Utils.findRequiredViewAsType(source, R.id.placed_in_test_by_label, "field 'placedInTestByLabel'", CustomRegularTextView.class);
  }

  /**
   * unbind clears nothing, so every field assigned above keeps its view after it is called.
   */
  @Override
  public void unbind() {
  }
}
