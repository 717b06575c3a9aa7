/*
 * Wires a filter-notifications screen's views into its fields and sends taps on the apply-filter
 * button to onApplyFilterClick. The constructor does every lookup at once through
 * Utils.findRequiredViewAsType, which throws when an id is absent or the view has another class,
 * so the layout must contain each of these ids with matching types. unbind keeps no references and
 * does nothing.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomExtraBoldTextView;


public class FilterNotificationsActivity_ViewBinding implements Unbinder {
  public FilterNotificationsActivity_ViewBinding(final FilterNotificationsActivity target,
      View source) {
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", CustomExtraBoldTextView.class);
    target.mResetView = Utils.findRequiredViewAsType(source, R.id.text_button_view, "field 'mResetView'", CustomBoldTextView.class);
    target.mCloseView = Utils.findRequiredViewAsType(source, R.id.close_view, "field 'mCloseView'", ImageView.class);
    target.mBackView = Utils.findRequiredViewAsType(source, R.id.back_view, "field 'mBackView'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
    View viewSource;
    viewSource = Utils.findRequiredView(source, R.id.apply_filter_button, "method 'onApplyFilterClick'");
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a quick double tap calls onApplyFilterClick only once.
    viewSource.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplyFilterClick();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
