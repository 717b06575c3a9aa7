/*
 * Resolves a language row's text, selection icon and container layout from the inflated view into
 * the fields of LanguageListAdapter.ViewHolder. Each id must be present in the row, and each view
 * must have the stated widget type, or binding stops with an error naming the field.
 */
package com.quarirex.presentation.ui.view.adapter;

import app.resources.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;


public class LanguageListAdapter$ViewHolder_ViewBinding implements Unbinder {


  public LanguageListAdapter$ViewHolder_ViewBinding(LanguageListAdapter.ViewHolder target, View view) {

    target.tv_problem = Utils.findRequiredViewAsType(view, R.id.tv_problem, "field 'tv_problem'", TextView.class);

    target.iv_selected_problem = Utils.findRequiredViewAsType(view, R.id.iv_selected_problem, "field 'iv_selected_problem'", ImageView.class);

    target.rl_item_view = Utils.findRequiredViewAsType(view, R.id.rl_item_view, "field 'rl_item_view'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
  }

}
