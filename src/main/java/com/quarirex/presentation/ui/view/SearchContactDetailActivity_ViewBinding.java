/*
 * Fills the toolbar field from its ID in the root view; a missing view makes the required lookup
 * fail, and unbind clears nothing.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;


public class SearchContactDetailActivity_ViewBinding implements Unbinder
{
  public SearchContactDetailActivity_ViewBinding(SearchContactDetailActivity target, View source)
  {
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind()
  {
  }
}
