/*
 * Connects the system row's five views to the fields of NormalViewHolder. The constructor is
 * reached through ButterKnife.bind when the holder is built. It looks up each view by id in the
 * inflated row and assigns it, so the adapter can set text, colours and backgrounds without
 * further lookups.
 */
package com.quarirex.presentation.ui.view.adapter;

import app.resources.R;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarirex.presentation.ui.widget.CustomRegularTextView;
import com.quarirex.presentation.ui.widget.CustomSemiBoldTextView;


public class NewSystemsListAdapter$NormalViewHolder_ViewBinding implements Unbinder {
  public NewSystemsListAdapter$NormalViewHolder_ViewBinding(
      NewSystemsListAdapter.NormalViewHolder target, View source) {
    // Each lookup fails at once if the id is absent from the row or the view has another class;
    // the quoted field name is used in that error message.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", CustomRegularTextView.class);
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.description_view, "field 'descriptionView'", CustomRegularTextView.class);
    target.description_last_tested = Utils.findRequiredViewAsType(source, R.id.description_last_tested, "field 'description_last_tested'", CustomRegularTextView.class);
    target.mLlStateView = Utils.findRequiredViewAsType(source, R.id.ll_state_view, "field 'mLlStateView'", CustomSemiBoldTextView.class);
  }

  @Override
  public void unbind() {
  }
}
