/*
 * Holds the image, text and layout views of one problem row; the constructor hands the row view to
 * ButterKnife.bind, which fills the three @BindView fields by id before anything reads them.
 */
package com.quarirex.presentation.ui.view.adapter;

import app.resources.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

class ProblemListAdapter$ViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.iv_selected_problem)
  protected ImageView iv_selected_problem;

  @BindView(R.id.tv_problem)
  protected TextView tv_problem;

  @BindView(R.id.rl_item_view)
  protected RelativeLayout rl_item_view;

  protected ProblemListAdapter$ViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }
}
