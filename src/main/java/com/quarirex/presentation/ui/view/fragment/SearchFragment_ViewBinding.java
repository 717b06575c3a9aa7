/*
 * Assigns the single RecyclerView field of a SearchFragment from the root view, throwing with the
 * field name if recycle_view is missing or not a RecyclerView.
 */
package com.quarirex.presentation.ui.view.fragment;

import app.resources.R;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SearchFragment_ViewBinding implements Unbinder {
  public SearchFragment_ViewBinding(SearchFragment target, View source) {
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
