/*
 * Fills the eight TextView fields of SystemTestAdapter.ViewHolder from a row view, with one lookup
 * per resource id. ButterKnife.bind in that holder's constructor finds this class by the holder's
 * binary name with _ViewBinding appended.
 */
package com.quarirex.presentation.ui.view.adapter;

import app.resources.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;


public class SystemTestAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SystemTestAdapter$ViewHolder_ViewBinding(SystemTestAdapter.ViewHolder target,
      View source) {
    // Each lookup throws an IllegalStateException naming the quoted field if the id is absent from
    // the row or its view is not a TextView. The row layout must therefore carry all eight ids.
    target.mTvTestNo = Utils.findRequiredViewAsType(source, R.id.tv_test_no, "field 'mTvTestNo'", TextView.class);
    target.mTvTestStatus = Utils.findRequiredViewAsType(source, R.id.tv_test_status, "field 'mTvTestStatus'", TextView.class);
    target.mTvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'mTvStartDate'", TextView.class);
    target.mTvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'mTvEndDate'", TextView.class);
    target.mTestLength = Utils.findRequiredViewAsType(source, R.id.tv_test_length, "field 'mTestLength'", TextView.class);
    target.mTvZoneName = Utils.findRequiredViewAsType(source, R.id.tv_zone_name, "field 'mTvZoneName'", TextView.class);
    target.mTvShowMore = Utils.findRequiredViewAsType(source, R.id.tv_show_more, "field 'mTvShowMore'", TextView.class);
    target.mTvShowLess = Utils.findRequiredViewAsType(source, R.id.tv_show_less, "field 'mTvShowLess'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
