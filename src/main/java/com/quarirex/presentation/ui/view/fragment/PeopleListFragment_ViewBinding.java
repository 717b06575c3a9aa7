/*
 * Assigns the five bound view fields of a PeopleListFragment by finding each id inside the root
 * view passed as source. ButterKnife.bind in that fragment locates this class by name and calls
 * the constructor.
 */
package com.quarirex.presentation.ui.view.fragment;

import app.resources.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;


import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarirex.presentation.ui.widget.CustomBoldTextView;

public class PeopleListFragment_ViewBinding implements Unbinder {
  public PeopleListFragment_ViewBinding(PeopleListFragment target, View source) {
    // Unlike the PeopleFragment binding, this one also requires employees_count_view; a missing id
    // or wrong view type makes the lookup throw with the field name.
    target.mEmployeeCountView = Utils.findRequiredViewAsType(source, R.id.employees_count_view, "field 'mEmployeeCountView'", CustomBoldTextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mNoDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'mNoDataLayout'", RelativeLayout.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'mImageView'", ImageView.class);
    target.mNoDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'mNoDataView'", CustomBoldTextView.class);
  }

  @Override
  public void unbind() {
  }
}
