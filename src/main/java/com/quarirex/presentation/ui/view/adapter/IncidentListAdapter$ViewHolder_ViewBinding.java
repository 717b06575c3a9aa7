/*
 * Looks up each TextView of an incident row by its resource id and stores it in the matching field
 * of an IncidentListAdapter.ViewHolder, so the adapter can set their text without searching the
 * row again.
 */
package com.quarirex.presentation.ui.view.adapter;

import app.resources.R;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;


public class IncidentListAdapter$ViewHolder_ViewBinding implements Unbinder {


  /**
   * Each lookup expects the id to exist in the row and the view to be a TextView, and fails with
   * an error that carries the quoted field name rather than leaving the field null.
   */
  public IncidentListAdapter$ViewHolder_ViewBinding(IncidentListAdapter.ViewHolder target, View view) {

    target.tvIncident = Utils.findRequiredViewAsType(view, R.id.tv_incident_value, "field 'tvIncident'", TextView.class);

    target.tvLocation = Utils.findRequiredViewAsType(view, R.id.tv_location_value, "field 'tvLocation'", TextView.class);

    target.tvZone = Utils.findRequiredViewAsType(view, R.id.tv_zone_value, "field 'tvZone'", TextView.class);

    target.tvZoneType = Utils.findRequiredViewAsType(view, R.id.tv_zone_type_value, "field 'tvZoneType'", TextView.class);

    target.tvDateTime = Utils.findRequiredViewAsType(view, R.id.tv_date_time_value, "field 'tvDateTime'", TextView.class);

    target.tvDispatched = Utils.findRequiredViewAsType(view, R.id.tv_dispatched_value, "field 'tvDispatched'", TextView.class);
  }

  @Override
  public void unbind() {
  }

}
