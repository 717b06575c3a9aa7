/*
 * Attaches a SystemListAdapter.ViewHolder to the nine views of one system_row. When
 * ButterKnife.bind runs in the holder's constructor, each text view and the animated alarm image
 * is looked up by ID inside that row and stored in the matching field, so onBindViewHolder can
 * fill them without searching again.
 */
package com.quarirex.presentation.ui.view.adapter;

import app.resources.R;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;


import pl.droidsonroids.gif.GifImageView;

public class SystemListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SystemListAdapter$ViewHolder_ViewBinding(SystemListAdapter.ViewHolder target,
      View source) {
    // findRequiredViewAsType throws, naming the quoted field, if an ID is absent from system_row
    // or the view has another class. imgAlarm must be a GifImageView, not a plain ImageView.
    target.tvLocationName = Utils.findRequiredViewAsType(source, R.id.tv_location_name, "field 'tvLocationName'", TextView.class);
    target.tvSystemName = Utils.findRequiredViewAsType(source, R.id.tv_system_name, "field 'tvSystemName'", TextView.class);
    target.tvID = Utils.findRequiredViewAsType(source, R.id.tv_id_value, "field 'tvID'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status_value, "field 'tvStatus'", TextView.class);
    target.tvInTest = Utils.findRequiredViewAsType(source, R.id.tv_test_value, "field 'tvInTest'", TextView.class);
    target.tvTestScope = Utils.findRequiredViewAsType(source, R.id.tv_scope_value, "field 'tvTestScope'", TextView.class);
    target.tvDispatched = Utils.findRequiredViewAsType(source, R.id.tv_dispatched_value, "field 'tvDispatched'", TextView.class);
    target.imgAlarm = Utils.findRequiredViewAsType(source, R.id.img_alarm, "field 'imgAlarm'", GifImageView.class);
    target.tvAlarm = Utils.findRequiredViewAsType(source, R.id.tv_alarm_lbl, "field 'tvAlarm'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
