/*
 * Sets the three text-view fields of a PeopleListAdapter.ViewHolder inside the constructor,
 * finding each id in the row view and casting it to the named widget class. A missing id or a
 * wrong view type makes the lookup throw, and the error names the quoted field.
 */
package com.quarirex.presentation.ui.view.adapter;

import app.resources.R;
import android.view.View;


import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;

public class PeopleListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PeopleListAdapter$ViewHolder_ViewBinding(final PeopleListAdapter.ViewHolder target,
      View source) {
    target.name_view = Utils.findRequiredViewAsType(source, R.id.name_view, "field 'name_view'", CustomBoldTextView.class);
    target.date_added_value_view = Utils.findRequiredViewAsType(source, R.id.date_added_value_view, "field 'date_added_value_view'", CustomRegularTextView.class);
    target.associated_systems_value_view = Utils.findRequiredViewAsType(source, R.id.associated_systems_value_view, "field 'associated_systems_value_view'", CustomRegularTextView.class);
  }

  @Override
  public void unbind() {
  }
}
