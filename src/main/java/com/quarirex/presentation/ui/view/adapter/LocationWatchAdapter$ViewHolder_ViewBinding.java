/*
 * Binds a watched-location row to the fields of LocationWatchAdapter.ViewHolder. The row has the
 * location name and four counters: incidents, dispatched, exceptions and bypasses. Each field is
 * looked up by resource id and must be present as a CustomBoldTextView.
 */
package com.quarirex.presentation.ui.view.adapter;

import app.resources.R;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;


import com.quarirex.presentation.ui.widget.CustomBoldTextView;

public class LocationWatchAdapter$ViewHolder_ViewBinding implements Unbinder {


  /**
   * A missing id or a view of another class stops binding with an error naming the field, before
   * any count is written to the row.
   */
  public LocationWatchAdapter$ViewHolder_ViewBinding(LocationWatchAdapter.ViewHolder target, View view) {

    target.tv_incident_count = Utils.findRequiredViewAsType(view, R.id.tv_incident_count, "field 'tv_incident_count'", CustomBoldTextView.class);

    target.tv_dispatched_count = Utils.findRequiredViewAsType(view, R.id.tv_dispatched_count, "field 'tv_dispatched_count'", CustomBoldTextView.class);

    target.tv_exception_count = Utils.findRequiredViewAsType(view, R.id.tv_exception_count, "field 'tv_exception_count'", CustomBoldTextView.class);

    target.tv_bypass_count = Utils.findRequiredViewAsType(view, R.id.tv_bypass_count, "field 'tv_bypass_count'", CustomBoldTextView.class);

    target.location_name_view = Utils.findRequiredViewAsType(view, R.id.location_name_view, "field 'location_name_view'", CustomBoldTextView.class);
  }

  @Override
  public void unbind() {
  }

}
