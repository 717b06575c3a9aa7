/*
 * Fills the view fields of a PeopleFragment by looking up each id inside the inflated root view.
 * The constructor does all the work, so the five fields are set as soon as the binding is created.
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

public class PeopleFragment_ViewBinding implements Unbinder {
  public PeopleFragment_ViewBinding(PeopleFragment target, View source) {
    // Each lookup throws with the quoted field name if the id is absent from source or the view
    // has another type, so the layout must hold all five ids.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mNoDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'mNoDataLayout'", RelativeLayout.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'mImageView'", ImageView.class);
    target.mNoDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'mNoDataView'", CustomBoldTextView.class);
    target.mLocationSelectionLayout = Utils.findRequiredViewAsType(source, R.id.locationSelectionLayout, "field 'mLocationSelectionLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
  }
}
