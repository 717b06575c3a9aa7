/*
 * Finds the WebView, title and close icon under the source view and assigns them to
 * ViewPanelInstructionsActivity's protected fields. A missing view or one of the wrong type makes
 * ButterKnife fail with an error naming the field.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarirex.presentation.ui.widget.CustomExtraBoldTextView;


public class ViewPanelInstructionsActivity_ViewBinding implements Unbinder {
  public ViewPanelInstructionsActivity_ViewBinding(ViewPanelInstructionsActivity target,
      View source) {
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.wv_terms_and_condition, "field 'mWebView'", WebView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", CustomExtraBoldTextView.class);
    target.closeView = Utils.findRequiredViewAsType(source, R.id.close_view, "field 'closeView'", ImageView.class);
  }

  @Override
  public void unbind() {
  }

}
