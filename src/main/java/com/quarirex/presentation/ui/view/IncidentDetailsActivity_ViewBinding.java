/*
 * Assigns every @BindView field of IncidentDetailsActivity from the view hierarchy that
 * ButterKnife.bind passes in as source, looking each view up by id. Each lookup goes through
 * Utils.findRequiredViewAsType, which throws when the id is absent or the view has another type.
 * The activity's layout therefore has to contain all thirteen ids. unbind here leaves every field
 * as it was.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;


public class IncidentDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The quoted field name is only used in the exception message when a lookup fails.
   */
  public IncidentDetailsActivity_ViewBinding(IncidentDetailsActivity target, View source) {
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.tvIncidentNum = Utils.findRequiredViewAsType(source, R.id.tv_incident_num, "field 'tvIncidentNum'", TextView.class);
    target.tvSystemName = Utils.findRequiredViewAsType(source, R.id.tv_system_name, "field 'tvSystemName'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvLocationId = Utils.findRequiredViewAsType(source, R.id.tv_location_id, "field 'tvLocationId'", TextView.class);
    target.tvZoneType = Utils.findRequiredViewAsType(source, R.id.tv_zone_type, "field 'tvZoneType'", TextView.class);
    target.tvZoneNum = Utils.findRequiredViewAsType(source, R.id.tv_zone_num, "field 'tvZoneNum'", TextView.class);
    target.tvZoneArea = Utils.findRequiredViewAsType(source, R.id.tv_zone_area, "field 'tvZoneArea'", TextView.class);
    target.tvNoEventData = Utils.findRequiredViewAsType(source, R.id.tv_no_event_data, "field 'tvNoEventData'", TextView.class);
    // event_list has to be a RecyclerView, since showIncidentDetails sets a layout manager and an
    // adapter on it.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.event_list, "field 'mRecyclerView'", RecyclerView.class);
    target.img_popup_arrow = Utils.findRequiredViewAsType(source, R.id.img_popup_arrow, "field 'img_popup_arrow'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
