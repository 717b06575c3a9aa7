package com.quarirex.presentation.ui.view.fragment;

import app.resources.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c_2;


public class SystemDetailsAreaFragment_ViewBinding implements Unbinder {
  public SystemDetailsAreaFragment_ViewBinding(SystemDetailsAreaFragment target, View source) {
    target.ll_no_request_data = c_2.c(source, R.id.ll_no_request_data, "field 'll_no_request_data'", LinearLayout.class);
    target.mImgNoData = c_2.c(source, R.id.img_no_incident, "field 'mImgNoData'", ImageView.class);
    target.tvNoArea = c_2.c(source, R.id.tv_no_request_data, "field 'tvNoArea'", TextView.class);
    target.mRecyclerView = c_2.c(source, R.id.incident_list, "field 'mRecyclerView'", RecyclerView.class);
  }
}
