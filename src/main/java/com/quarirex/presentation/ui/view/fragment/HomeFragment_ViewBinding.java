/*
 * Finds each view HomeFragment marks with @BindView in the inflated layout and stores it in the
 * matching field, so the fragment can use its views once ButterKnife.bind has run in onCreateView.
 * Fields are assigned directly, which works because they are protected and share this package.
 */
package com.quarirex.presentation.ui.view.fragment;

import app.resources.R;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;


public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Each lookup passes the view id, a field description used in the error message, and the
   * expected class. A view that is missing or of the wrong type makes the lookup throw instead of
   * leaving the field null, so the layout must contain every id listed here.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    target.mImgLocation = Utils.findRequiredViewAsType(source, R.id.img_location, "field 'mImgLocation'", ImageView.class);
    target.mTvLocationCount = Utils.findRequiredViewAsType(source, R.id.tv_location_count, "field 'mTvLocationCount'", TextView.class);
    target.mTvFireCount = Utils.findRequiredViewAsType(source, R.id.tv_fire_count, "field 'mTvFireCount'", TextView.class);
    target.mTvPrevCount = Utils.findRequiredViewAsType(source, R.id.tv_prev_count, "field 'mTvPrevCount'", TextView.class);
    target.mImgService = Utils.findRequiredViewAsType(source, R.id.img_services, "field 'mImgService'", ImageView.class);
    target.mTvServiceCount = Utils.findRequiredViewAsType(source, R.id.tv_services_count, "field 'mTvServiceCount'", TextView.class);
    target.mTvServiceLabel = Utils.findRequiredViewAsType(source, R.id.tv_service_label, "field 'mTvServiceLabel'", TextView.class);
    target.mTvLocationLabel = Utils.findRequiredViewAsType(source, R.id.tv_location_label, "field 'mTvLocationLabel'", TextView.class);
    target.mTvSysTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_monitored_sys_count, "field 'mTvSysTotalCount'", TextView.class);
    target.mTvSysArmedCount = Utils.findRequiredViewAsType(source, R.id.tv_armed_count, "field 'mTvSysArmedCount'", TextView.class);
    target.mLLMonitoredSystem = Utils.findRequiredViewAsType(source, R.id.ll_monitored_sys, "field 'mLLMonitoredSystem'", LinearLayout.class);
    target.mTvSysDisArmedCount = Utils.findRequiredViewAsType(source, R.id.tv_disarmed_count, "field 'mTvSysDisArmedCount'", TextView.class);
    target.mTvSysInTestCount = Utils.findRequiredViewAsType(source, R.id.tv_test_count, "field 'mTvSysInTestCount'", TextView.class);
    target.mTvSysAlarmCount = Utils.findRequiredViewAsType(source, R.id.tv_alarm_count, "field 'mTvSysAlarmCount'", TextView.class);
    target.mTvOtherSysCount = Utils.findRequiredViewAsType(source, R.id.tv_other_count, "field 'mTvOtherSysCount'", TextView.class);
    target.ll_locations = Utils.findRequiredViewAsType(source, R.id.ll_locations, "field 'll_locations'", LinearLayout.class);
    target.ll_services = Utils.findRequiredViewAsType(source, R.id.ll_services, "field 'll_services'", LinearLayout.class);
    target.mLlIncidentsNav = Utils.findRequiredViewAsType(source, R.id.ll_incidents_nav, "field 'mLlIncidentsNav'", LinearLayout.class);
    target.mLlIncidentNavButton = Utils.findRequiredViewAsType(source, R.id.graph_button_view, "field 'mLlIncidentNavButton'", RelativeLayout.class);
    target.mLlNoIncidentData = Utils.findRequiredViewAsType(source, R.id.no_data_container, "field 'mLlNoIncidentData'", LinearLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.graph_view, "field 'pager'", ViewPager.class);
    target.mBtnPrevWeek = Utils.findRequiredViewAsType(source, R.id.btn_prev_week, "field 'mBtnPrevWeek'", Button.class);
    target.mBtnNextWeek = Utils.findRequiredViewAsType(source, R.id.btn_next_week, "field 'mBtnNextWeek'", Button.class);
    target.mTvCurrentDispWeek = Utils.findRequiredViewAsType(source, R.id.current_disp_week, "field 'mTvCurrentDispWeek'", TextView.class);
    target.mTvPoliceCount = Utils.findRequiredViewAsType(source, R.id.tv_police_count, "field 'mTvPoliceCount'", TextView.class);
    target.mTvIncidentCount = Utils.findRequiredViewAsType(source, R.id.tv_incident_count, "field 'mTvIncidentCount'", TextView.class);
    target.mRlGraph = Utils.findRequiredViewAsType(source, R.id.rl_graph, "field 'mRlGraph'", RelativeLayout.class);
  }

  /**
   * Does nothing, so the fragment's fields keep their view references after unbinding.
   */
  @Override
  public void unbind() {
  }
}
