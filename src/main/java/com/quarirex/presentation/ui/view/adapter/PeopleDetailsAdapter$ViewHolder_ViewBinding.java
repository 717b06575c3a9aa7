/*
 * Connects the people-details row's remove icon and remove layout to the fields of
 * PeopleDetailsAdapter.ViewHolder. Each is found by id in the inflated row when ButterKnife.bind
 * runs from the holder's constructor, and a missing view fails there.
 */
package com.quarirex.presentation.ui.view.adapter;

import app.resources.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;


public class PeopleDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PeopleDetailsAdapter$ViewHolder_ViewBinding(PeopleDetailsAdapter.ViewHolder target,
      View source) {
    target.mRemoveCircleView = Utils.findRequiredViewAsType(source, R.id.remove_circle_view, "field 'mRemoveCircleView'", ImageView.class);
    target.mRemoveLayout = Utils.findRequiredViewAsType(source, R.id.remove_layout, "field 'mRemoveLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
  }
}
