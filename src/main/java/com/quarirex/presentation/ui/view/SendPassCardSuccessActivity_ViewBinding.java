/*
 * Fills SendPassCardSuccessActivity's four bound fields by looking up each id under the source
 * view and casting it to the declared widget type. Every lookup is required, so a missing id fails
 * binding with the quoted field name in the error. It runs from ButterKnife.bind in onCreate,
 * before the activity first uses those fields.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomExtraBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;


/**
 * Class Definition for SendPassCardSuccessActivity_ViewBinding
 */
public class SendPassCardSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Constructs the SendPassCardSuccessActivity_ViewBinding.
   * @param target SendPassCardSuccessActivity object
   * @param source View object
   */
  public SendPassCardSuccessActivity_ViewBinding(SendPassCardSuccessActivity target, View source) {
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", CustomExtraBoldTextView.class);
    target.mResetView = Utils.findRequiredViewAsType(source, R.id.text_button_view, "field 'mResetView'", CustomBoldTextView.class);
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.description_view, "field 'descriptionView'", CustomRegularTextView.class);
    target.mCloseView = Utils.findRequiredViewAsType(source, R.id.close_view, "field 'mCloseView'", ImageView.class);
  }

  /**
   * Clears nothing; the fields keep their views.
   */
  @Override
  public void unbind() {
  }
}
