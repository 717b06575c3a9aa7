/*
 * Assigns the nine @BindView fields of SystemFragment from the inflated fragment_system layout,
 * covering the search field, its two buttons, the list, the empty-state views, the search layout
 * and the status tabs. It holds no state of its own.
 */
package com.quarirex.presentation.ui.view.fragment;

import app.resources.R;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;


public class SystemFragment_ViewBinding implements Unbinder {
  /**
   * Runs during ButterKnife.bind in onCreateView, before setupToolbar, which is why setupToolbar
   * can already set the hint on mEtSearchSys. Each view is looked up by id and cast to the field's
   * type, and the quoted field name appears in the error when a required view is absent.
   */
  public SystemFragment_ViewBinding(SystemFragment target, View source) {
    target.mEtSearchSys = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearchSys'", EditText.class);
    target.mBtnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel_search, "field 'mBtnCancel'", ImageView.class);
    target.mBtnSearch = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'mBtnSearch'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mNoDataView = Utils.findRequiredViewAsType(source, R.id.no_data_container, "field 'mNoDataView'", LinearLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_request_data, "field 'tvNoData'", TextView.class);
    target.mImgNoData = Utils.findRequiredViewAsType(source, R.id.img_no_data, "field 'mImgNoData'", ImageView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.system_tab, "field 'mTabLayout'", TabLayout.class);
    target.mRlSearchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'mRlSearchLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
  }
}
