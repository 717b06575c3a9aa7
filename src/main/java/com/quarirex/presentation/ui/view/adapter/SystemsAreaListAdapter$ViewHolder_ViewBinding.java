/*
 * Fills the four TextView fields and the GifImageView alarm field of
 * SystemsAreaListAdapter.ViewHolder from a row view. The holder's ButterKnife.bind call reaches
 * this class by name.
 */
package com.quarirex.presentation.ui.view.adapter;

import app.resources.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;


import pl.droidsonroids.gif.GifImageView;

public class SystemsAreaListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SystemsAreaListAdapter$ViewHolder_ViewBinding(SystemsAreaListAdapter.ViewHolder target,
      View source) {
    target.tvSysAreaName = Utils.findRequiredViewAsType(source, R.id.tv_sys_area_name, "field 'tvSysAreaName'", TextView.class);
    target.tvSysStatusVal = Utils.findRequiredViewAsType(source, R.id.tv_sys_status_val, "field 'tvSysStatusVal'", TextView.class);
    target.tvSysDateVal = Utils.findRequiredViewAsType(source, R.id.tv_sys_date_val, "field 'tvSysDateVal'", TextView.class);
    target.tvTestStatus = Utils.findRequiredViewAsType(source, R.id.tv_test_val, "field 'tvTestStatus'", TextView.class);
    // The alarm view must be a GifImageView. A missing id, or a view of another class, makes the
    // lookup throw an IllegalStateException naming the field.
    target.alarmView = Utils.findRequiredViewAsType(source, R.id.img_alarm, "field 'alarmView'", GifImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
