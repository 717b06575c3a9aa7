/*
 * Fills the two @BindView fields of NotificationDetailsActivity by looking up each required view
 * by id in the given root view.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;


public final class NotificationDetailsActivity_ViewBinding implements Unbinder {
  public NotificationDetailsActivity_ViewBinding(NotificationDetailsActivity activity, View view) {
     // The lookup throws if the view is missing or has the wrong type, and the quoted field name
     // appears in that error message.
     activity.nav_bottom_view = Utils.findRequiredViewAsType(view, R.id.nav_bottom_view, "field 'nav_bottom_view'", BottomNavigationView.class);
     activity.mToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
  }
}
