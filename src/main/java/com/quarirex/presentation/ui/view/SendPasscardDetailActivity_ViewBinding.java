/*
 * Fills SendPasscardDetailActivity's three bound fields by looking up each id under the source
 * view and casting it to its widget type. Every lookup is required, so binding fails with the
 * named field when the layout lacks an id. The activity's listener setup depends on these fields
 * being filled first.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarirex.presentation.ui.widget.CustomBoldButton;
import com.quarirex.presentation.ui.widget.CustomExtraBoldTextView;


/**
 * Class definition for SendPasscardDetailActivity_ViewBinding
 */
public class SendPasscardDetailActivity_ViewBinding implements Unbinder {
  /**
   * Contructs the SendPasscardDetailActivity_ViewBinding.
   * @param target SendPasscardDetailActivity object
   * @param source View object
   */
  public SendPasscardDetailActivity_ViewBinding(SendPasscardDetailActivity target, View source) {
    target.mCloseView = Utils.findRequiredViewAsType(source, R.id.close_view, "field 'mCloseView'", ImageView.class);
    target.mCLoseBtn = Utils.findRequiredViewAsType(source, R.id.close_btn, "field 'mCLoseBtn'", CustomBoldButton.class);
    target.title_view = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'title_view'", CustomExtraBoldTextView.class);
  }

  /**
   * Clears nothing; the fields keep their views.
   */
  @Override
  public void unbind() {
  }
}
