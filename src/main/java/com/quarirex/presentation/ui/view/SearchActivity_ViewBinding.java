/*
 * Assigns SearchActivity's four view fields from the source view, each through a required, typed
 * lookup that fails while the binding is built if the id is missing or the view has the wrong
 * type. No click handlers are bound here; SearchActivity sets its own listeners in onCreate.
 * unbind is empty, so the fields are never cleared.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.view.View;
import android.widget.ImageView;


import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quarirex.presentation.ui.widget.CustomRegularEditText;

public class SearchActivity_ViewBinding implements Unbinder {
  @Override
  public void unbind() {
  }

  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    target.clear_search_view = Utils.findRequiredViewAsType(source, R.id.clear_search_view, "field 'clear_search_view'", ImageView.class);
    target.close_view = Utils.findRequiredViewAsType(source, R.id.close_view, "field 'close_view'", ImageView.class);
    target.search_text = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'search_text'", CustomRegularEditText.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
  }
}
