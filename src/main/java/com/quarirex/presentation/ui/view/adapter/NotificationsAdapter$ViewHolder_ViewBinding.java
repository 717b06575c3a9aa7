/*
 * Connects the notification row's five views to the fields of NotificationsAdapter.ViewHolder. The
 * constructor runs through ButterKnife.bind from the holder's constructor. It finds each view by
 * id in the inflated row and stores it, so onBindViewHolder can set the message, time, address and
 * icon directly.
 */
package com.quarirex.presentation.ui.view.adapter;

import app.resources.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;


public class NotificationsAdapter$ViewHolder_ViewBinding implements Unbinder {
  public NotificationsAdapter$ViewHolder_ViewBinding(
      NotificationsAdapter.ViewHolder target, View source) {
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'mParentLayout'", LinearLayout.class);
    // The description view is looked up as CustomBoldTextView; if the layout holds another class
    // at this id, the lookup fails here.
    target.description_view = Utils.findRequiredViewAsType(source, R.id.description_view, "field 'description_view'", CustomBoldTextView.class);
    target.time_view = Utils.findRequiredViewAsType(source, R.id.time_view, "field 'time_view'", CustomRegularTextView.class);
    target.address_view = Utils.findRequiredViewAsType(source, R.id.address_view, "field 'address_view'", CustomRegularTextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
