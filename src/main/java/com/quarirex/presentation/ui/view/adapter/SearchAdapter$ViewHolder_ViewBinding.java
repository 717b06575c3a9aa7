/*
 * Sets the title, description and check-mark fields of a SearchAdapter.ViewHolder inside the
 * constructor, finding each id in the row view and casting it to the named widget class. Field
 * names differ from the ids, so titleView comes from title_view, and unbind leaves the fields as
 * they are.
 */
package com.quarirex.presentation.ui.view.adapter;

import app.resources.R;
import android.view.View;
import android.widget.ImageView;


import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;

public class SearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SearchAdapter$ViewHolder_ViewBinding(final SearchAdapter.ViewHolder target, View source) {
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", CustomBoldTextView.class);
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.description_view, "field 'descriptionView'", CustomRegularTextView.class);
    target.iv_selected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'iv_selected'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
