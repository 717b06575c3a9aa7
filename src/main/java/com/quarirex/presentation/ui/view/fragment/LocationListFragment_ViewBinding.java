package com.quarirex.presentation.ui.view.fragment;

import app.resources.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c_2;

import com.quarirex.presentation.ui.widget.CustomRomanEditText;


public class LocationListFragment_ViewBinding implements Unbinder {
  public LocationListFragment_ViewBinding(final LocationListFragment target, View source) {
    target.mRecycleView = c_2.c(source, R.id.location_list, "field 'mRecycleView'", RecyclerView.class);
    target.mNoDataView = c_2.c(source, R.id.no_data_container, "field 'mNoDataView'", LinearLayout.class);
    target.etSearchView = c_2.c(source, R.id.et_search, "field 'etSearchView'", CustomRomanEditText.class);
    target.search_layout = c_2.c(source, R.id.search_layout, "field 'search_layout'", RelativeLayout.class);
    View view;
    // Each button view is looked up once and serves both as the field value and as the click
    // target for its handler.
    view = c_2.a(source, R.id.btn_search, "field 'mBtnSearch' and method 'searchClicked'");
    target.mBtnSearch = c_2.a(view, R.id.btn_search, "field 'mBtnSearch'", ImageView.class);
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.searchClicked();
      }
    });
    view = c_2.a(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'cancelBtnClicked'");
    target.mBtnCancel = c_2.a(view, R.id.btn_cancel, "field 'mBtnCancel'", ImageView.class);
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.cancelBtnClicked();
      }
    });
    target.mTvNoData = c_2.c(source, R.id.tv_no_data, "field 'mTvNoData'", TextView.class);
    target.mImgNoData = c_2.c(source, R.id.img_no_location, "field 'mImgNoData'", ImageView.class);
  }
}
