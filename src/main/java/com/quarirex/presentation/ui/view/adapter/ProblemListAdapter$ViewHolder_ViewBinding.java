/*
 * Sets the text, image and layout fields of a ProblemListAdapter$ViewHolder inside the
 * constructor, finding each id in the row view and casting it to TextView, ImageView or
 * RelativeLayout. A missing id or a wrong view type makes the lookup throw, naming the quoted
 * field, and unbind does nothing.
 */
package com.quarirex.presentation.ui.view.adapter;

import app.resources.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;


import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProblemListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ProblemListAdapter$ViewHolder_ViewBinding(final ProblemListAdapter$ViewHolder target,
      View source) {
    target.tv_problem = Utils.findRequiredViewAsType(source, R.id.tv_problem, "field 'tv_problem'", TextView.class);
    target.iv_selected_problem = Utils.findRequiredViewAsType(source, R.id.iv_selected_problem, "field 'iv_selected_problem'", ImageView.class);
    target.rl_item_view = Utils.findRequiredViewAsType(source, R.id.rl_item_view, "field 'rl_item_view'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
  }
}
