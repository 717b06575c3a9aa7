/*
 * Binds the search result screen's layout to SearchContactResultActivity by assigning each
 * required view, cast to its field type, directly onto the activity's fields. It sets up no click
 * listeners; the activity attaches its own in initViews. A missing id or a mismatched view type
 * throws during ButterKnife.bind.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;


import com.quarirex.presentation.ui.widget.CustomBoldButton;
import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomExtraBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;

public class SearchContactResultActivity_ViewBinding implements Unbinder {
  public SearchContactResultActivity_ViewBinding(SearchContactResultActivity target, View source) {
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    target.tvTextMatch = Utils.findRequiredViewAsType(source, R.id.tv_text_match, "field 'tvTextMatch'", CustomBoldTextView.class);
    target.closeView = Utils.findRequiredViewAsType(source, R.id.close_view, "field 'closeView'", ImageView.class);
    target.backView = Utils.findRequiredViewAsType(source, R.id.back_view, "field 'backView'", ImageView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", CustomExtraBoldTextView.class);
    target.tv_sel_title = Utils.findRequiredViewAsType(source, R.id.tv_sel_title, "field 'tv_sel_title'", CustomRegularTextView.class);
    // Resolves to a CustomBoldButton; the activity gives it its OnClickListener afterwards.
    target.mNextButton = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'mNextButton'", CustomBoldButton.class);
  }

  /**
   * Empty, so the bound fields remain set after unbind.
   */
  @Override
  public void unbind() {
  }
}
