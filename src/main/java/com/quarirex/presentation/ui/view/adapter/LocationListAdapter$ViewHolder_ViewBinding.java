/*
 * Assigns the five TextViews of a location row to LocationListAdapter.ViewHolder by resource id.
 * They are the name, open request count, system name, address and id. Each lookup requires the
 * view to exist in the row and to be a TextView, and an error names the failing field.
 */
package com.quarirex.presentation.ui.view.adapter;

import app.resources.R;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;


public class LocationListAdapter$ViewHolder_ViewBinding implements Unbinder {


  public LocationListAdapter$ViewHolder_ViewBinding(LocationListAdapter.ViewHolder target, View view) {

    target.tvLocationName = Utils.findRequiredViewAsType(view, R.id.tv_location_name, "field 'tvLocationName'", TextView.class);

    target.tvRequestCount = Utils.findRequiredViewAsType(view, R.id.tv_request_count, "field 'tvRequestCount'", TextView.class);

    target.tvSystemName = Utils.findRequiredViewAsType(view, R.id.tv_system_name, "field 'tvSystemName'", TextView.class);

    target.tvAddressName = Utils.findRequiredViewAsType(view, R.id.tv_address_name, "field 'tvAddressName'", TextView.class);

    target.tvID = Utils.findRequiredViewAsType(view, R.id.tv_id_value, "field 'tvID'", TextView.class);
  }

  @Override
  public void unbind() {
  }

}
