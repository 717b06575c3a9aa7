package com.quarirex.presentation.ui.view.fragment;

import app.resources.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.google.android.material.tabs.TabLayout;
import com.quarirex.presentation.ui.widget.CustomBoldButton;
import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomExtraBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;
import com.quarirex.presentation.ui.widget.CustomSemiBoldTextView;


/**
 * Fills every field of SystemDetailFragment from source by id. Each id, quoted field name and
 * class token must agree with the field's declared type and with the view in the layout.
 */
public class SystemDetailFragment_ViewBinding implements Unbinder {
  public SystemDetailFragment_ViewBinding(SystemDetailFragment target, View source) {
    // The test controls are CustomBoldButton fields: this one, mCancelTest, mManageTest and
    // mBtnGotIt. The layout must provide buttons of that type under these ids.
    target.mSystemTestButton = c_2.c(source, R.id.place_system_in_test_button, "field 'mSystemTestButton'", CustomBoldButton.class);
    // The system name, status and last-tested fields come from ids named activity_name_view,
    // system_type_view and activity_type_view. Follow the ids, not the field names.
    target.mSystemName = c_2.c(source, R.id.activity_name_view, "field 'mSystemName'", CustomBoldTextView.class);
    target.mTvUpcoming = c_2.c(source, R.id.tv_upcoming, "field 'mTvUpcoming'", CustomBoldTextView.class);
    // mTestIcon is bound as a bold text view, not an image view, so the layout's test_icon must be
    // that widget type.
    target.mTestIcon = c_2.c(source, R.id.test_icon, "field 'mTestIcon'", CustomBoldTextView.class);
    target.mTestText = c_2.c(source, R.id.test_text, "field 'mTestText'", CustomBoldTextView.class);
    // The id is spelled imstructions_view. It has to match the layout spelling exactly.
    target.mInstructionView = c_2.c(source, R.id.imstructions_view, "field 'mInstructionView'", CustomExtraBoldTextView.class);
    target.mStatusView = c_2.c(source, R.id.system_type_view, "field 'mStatusView'", CustomSemiBoldTextView.class);
    target.mLastTested = c_2.c(source, R.id.activity_type_view, "field 'mLastTested'", CustomRegularTextView.class);
    // The m-prefixed fields here take the value ids ending in _value. The matching l-prefixed
    // fields further down take the label ids without that suffix. Keep the pairs aligned when
    // adding a row.
    target.mSystemNumber = c_2.c(source, R.id.system_id_value, "field 'mSystemNumber'", CustomRegularTextView.class);
    target.mLocationName = c_2.c(source, R.id.location_name_value, "field 'mLocationName'", CustomRegularTextView.class);
    target.mLocationAddress = c_2.c(source, R.id.location_address_value, "field 'mLocationAddress'", CustomRegularTextView.class);
    target.mMonitoringStatusDate = c_2.c(source, R.id.monitoring_status_date_value, "field 'mMonitoringStatusDate'", CustomRegularTextView.class);
    target.mInstallDate = c_2.c(source, R.id.install_date_value, "field 'mInstallDate'", CustomRegularTextView.class);
    target.mPrimaryTelco = c_2.c(source, R.id.primary_telco_value, "field 'mPrimaryTelco'", CustomRegularTextView.class);
    target.mSecondaryTelco = c_2.c(source, R.id.secondary_telco_value, "field 'mSecondaryTelco'", CustomRegularTextView.class);
    target.mLinesAvailable = c_2.c(source, R.id.lines_available_value, "field 'mLinesAvailable'", CustomRegularTextView.class);
    target.mTcpipAddresses = c_2.c(source, R.id.tcpip_addresses_value, "field 'mTcpipAddresses'", CustomRegularTextView.class);
    target.mLastTestedOn = c_2.c(source, R.id.last_tested_value, "field 'mLastTestedOn'", CustomRegularTextView.class);
    target.mLastService = c_2.c(source, R.id.last_service_value, "field 'mLastService'", CustomRegularTextView.class);
    target.mLastInspection = c_2.c(source, R.id.last_inspection_value, "field 'mLastInspection'", CustomRegularTextView.class);
    target.middleCardView = c_2.c(source, R.id.middle_card_view, "field 'middleCardView'", CardView.class);
    target.tvDuration = c_2.c(source, R.id.tv_duration, "field 'tvDuration'", CustomRegularTextView.class);
    target.tvAlarmTest = c_2.c(source, R.id.tv_alarm_test, "field 'tvAlarmTest'", CustomRegularTextView.class);
    target.tvPlaceTest = c_2.c(source, R.id.tv_place_test, "field 'tvPlaceTest'", CustomRegularTextView.class);
    target.rlColourLayout = c_2.c(source, R.id.rl_colour_layout, "field 'rlColourLayout'", RelativeLayout.class);
    target.mCancelTest = c_2.c(source, R.id.can_test, "field 'mCancelTest'", CustomBoldButton.class);
    target.mManageTest = c_2.c(source, R.id.manage_test, "field 'mManageTest'", CustomBoldButton.class);
    target.mBtnGotIt = c_2.c(source, R.id.btn_got, "field 'mBtnGotIt'", CustomBoldButton.class);
    target.mPlace_SV = c_2.c(source, R.id.sv_place_in_test, "field 'mPlace_SV'", ScrollView.class);
    // TabLayout is the Material Components class. The layout must use that widget under
    // system_tab_layout.
    target.tabLayoutSystem = c_2.c(source, R.id.system_tab_layout, "field 'tabLayoutSystem'", TabLayout.class);
    target.lMonitoringStatusDate = c_2.c(source, R.id.monitoring_status_date, "field 'lMonitoringStatusDate'", CustomRegularTextView.class);
    target.lInstallDate = c_2.c(source, R.id.install_date, "field 'lInstallDate'", CustomRegularTextView.class);
    target.lPrimaryTelco = c_2.c(source, R.id.primary_telco, "field 'lPrimaryTelco'", CustomRegularTextView.class);
    target.lSecondaryTelco = c_2.c(source, R.id.secondary_telco, "field 'lSecondaryTelco'", CustomRegularTextView.class);
    target.lLinesAvailable = c_2.c(source, R.id.lines_available, "field 'lLinesAvailable'", CustomRegularTextView.class);
    target.lTcpipAddresses = c_2.c(source, R.id.tcpip_addresses, "field 'lTcpipAddresses'", CustomRegularTextView.class);
    target.lLastTested = c_2.c(source, R.id.last_tested, "field 'lLastTested'", CustomRegularTextView.class);
    target.lLastService = c_2.c(source, R.id.last_service, "field 'lLastService'", CustomRegularTextView.class);
    target.lLastInspection = c_2.c(source, R.id.last_inspection, "field 'lLastInspection'", CustomRegularTextView.class);
    target.mTopCardView = c_2.c(source, R.id.top_card_view, "field 'mTopCardView'", CardView.class);
    // The field name carries an ll_ prefix, but the id is popup_placeystem without it.
    target.ll_popup_placeystem = c_2.c(source, R.id.popup_placeystem, "field 'll_popup_placeystem'", LinearLayout.class);
    target.ll_place_system = c_2.c(source, R.id.ll_place_system, "field 'll_place_system'", LinearLayout.class);
    target.ll_cancel_system = c_2.c(source, R.id.ll_cancel_system, "field 'll_cancel_system'", LinearLayout.class);
    target.ll_manage_test = c_2.c(source, R.id.ll_manage_test, "field 'll_manage_test'", LinearLayout.class);
    target.rlSysRefresh = c_2.c(source, R.id.rl_sys_refresh, "field 'rlSysRefresh'", RelativeLayout.class);
    target.tvSysRefresh = c_2.c(source, R.id.tv_sys_refresh, "field 'tvSysRefresh'", CustomBoldTextView.class);
    target.durationLabel = c_2.c(source, R.id.duration_label, "field 'durationLabel'", CustomRegularTextView.class);
    target.alarmTestNumbersLabel = c_2.c(source, R.id.alarm_test_numbers_label, "field 'alarmTestNumbersLabel'", CustomRegularTextView.class);
    target.placedInTestByLabel = c_2.c(source, R.id.placed_in_test_by_label, "field 'placedInTestByLabel'", CustomRegularTextView.class);
  }
}
