/*
 * Assigns the four @BindView fields of SystemDetailsIncidentsFragment from its inflated layout
 * when ButterKnife.bind runs in onCreateView.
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


public class SystemDetailsIncidentsFragment_ViewBinding implements Unbinder {
  /**
   * Each lookup searches source by id and casts to the field's type; the quoted field name appears
   * in the error raised when a required view is absent.
   */
  public SystemDetailsIncidentsFragment_ViewBinding(SystemDetailsIncidentsFragment target,
      View source) {
    target.mImgNoData = Utils.findRequiredViewAsType(source, R.id.img_no_incident, "field 'mImgNoData'", ImageView.class);
    target.ll_no_request_data = Utils.findRequiredViewAsType(source, R.id.ll_no_request_data, "field 'll_no_request_data'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.incident_list, "field 'mRecyclerView'", RecyclerView.class);
    target.tvNoIncident = Utils.findRequiredViewAsType(source, R.id.tv_no_request_data, "field 'tvNoIncident'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
