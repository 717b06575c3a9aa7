/*
 * Binds the location search screen's layout to SearchLocationActivity. The constructor assigns the
 * required views to the activity's fields and sends three clicks to activity methods through
 * debounced listeners. The search button gets both a field and a click method. The close_view and
 * back_view images get only a click method, with no field assigned. Every lookup is required, so a
 * missing id or wrong view type throws when binding.
 */
package com.quarirex.presentation.ui.view;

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


import com.quarirex.presentation.ui.widget.CustomExtraBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRomanEditText;

public class SearchLocationActivity_ViewBinding implements Unbinder {
  public SearchLocationActivity_ViewBinding(SearchLocationActivity target, View source) {
    target.locationsRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'locationsRecyclerView'", RecyclerView.class);
    target.mSearchText = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'mSearchText'", CustomRomanEditText.class);
    // Bound from close_view1, a different id from the close_view that triggers cancelBtnClicked
    // below; the two are separate views.
    target.mCloseView = Utils.findRequiredViewAsType(source, R.id.close_view1, "field 'mCloseView'", ImageView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", CustomExtraBoldTextView.class);
    // Kept as a plain View with no cast, so any view type works for this id.
    target.mContentView = Utils.findRequiredView(source, R.id.content_view, "field 'mContentView'");
    target.search_layout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'search_layout'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'mBtnSearch' and method 'searchClicked'");
    target.mBtnSearch = Utils.castView(view, R.id.btn_search, "field 'mBtnSearch'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      // Debouncing drops repeat taps until the listener re-enables on the next main-thread pass,
      // so searchClicked runs once per burst.
      @Override
      public void doClick(View v) {
        target.searchClicked();
      }
    });
    target.ll_no_request_data = Utils.findRequiredViewAsType(source, R.id.ll_no_request_data, "field 'll_no_request_data'", LinearLayout.class);
    target.tv_no_request_data = Utils.findRequiredViewAsType(source, R.id.tv_no_request_data, "field 'tv_no_request_data'", TextView.class);
    // The lookup is still required even though only a click method uses it, so the layout must
    // contain close_view.
    view = Utils.findRequiredView(source, R.id.close_view, "method 'cancelBtnClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelBtnClicked();
      }
    });
    // The back view routes to onClickBackView and is not kept as a field.
    view = Utils.findRequiredView(source, R.id.back_view, "method 'onClickBackView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBackView();
      }
    });
  }

  /**
   * No body, so the fields and listeners set above stay in place after unbinding.
   */
  @Override
  public void unbind() {
  }
}
