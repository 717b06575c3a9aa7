/*
 * Assigns LocationListFragment's bound fields from views looked up by id in the inflated layout,
 * and attaches click handlers for the search and cancel buttons. Every lookup is required, so a
 * missing id or a wrong view type fails inside the constructor.
 */
package com.quarirex.presentation.ui.view.fragment;

import app.resources.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarirex.presentation.ui.widget.CustomRomanEditText;


public class LocationListFragment_ViewBinding implements Unbinder {
  /**
   * Runs when ButterKnife.bind is called in onCreateView; each button view is found once and used
   * both for the field cast and for the click listener.
   */
  public LocationListFragment_ViewBinding(final LocationListFragment target, View source) {
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.location_list, "field 'mRecycleView'", RecyclerView.class);
    target.mNoDataView = Utils.findRequiredViewAsType(source, R.id.no_data_container, "field 'mNoDataView'", LinearLayout.class);
    target.etSearchView = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearchView'", CustomRomanEditText.class);
    target.search_layout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'search_layout'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'mBtnSearch' and method 'searchClicked'");
    target.mBtnSearch = Utils.castView(view, R.id.btn_search, "field 'mBtnSearch'", ImageView.class);
    // The debouncing listener forwards the tap to searchClicked and drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.searchClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'cancelBtnClicked'");
    target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", ImageView.class);
    // Tapping cancel calls cancelBtnClicked, which empties the search text.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelBtnClicked();
      }
    });
    target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mTvNoData'", TextView.class);
    target.mImgNoData = Utils.findRequiredViewAsType(source, R.id.img_no_location, "field 'mImgNoData'", ImageView.class);
  }

  /**
   * Leaves every bound field and listener in place.
   */
  @Override
  public void unbind() {
  }
}
