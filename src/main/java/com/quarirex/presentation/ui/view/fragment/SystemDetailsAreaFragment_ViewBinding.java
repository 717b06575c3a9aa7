/*
 * Assigns the four @BindView fields of SystemDetailsAreaFragment from its inflated layout when
 * ButterKnife.bind runs, using the same ids as the annotations. Each lookup throws
 * IllegalStateException if its view is missing or of another class, and unbind leaves the fields
 * set.
 */
package com.quarirex.presentation.ui.view.fragment;

import app.resources.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;


public class SystemDetailsAreaFragment_ViewBinding implements Unbinder {
  public SystemDetailsAreaFragment_ViewBinding(SystemDetailsAreaFragment target, View source) {
    target.ll_no_request_data = Utils.findRequiredViewAsType(source, R.id.ll_no_request_data, "field 'll_no_request_data'", LinearLayout.class);
    target.mImgNoData = Utils.findRequiredViewAsType(source, R.id.img_no_incident, "field 'mImgNoData'", ImageView.class);
    target.tvNoArea = Utils.findRequiredViewAsType(source, R.id.tv_no_request_data, "field 'tvNoArea'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.incident_list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
