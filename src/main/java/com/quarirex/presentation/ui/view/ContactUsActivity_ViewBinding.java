/*
 * Fills the six view fields of ContactUsActivity from the inflated view. Each lookup checks that
 * the id exists and has the declared class, and throws an exception naming the field otherwise.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarirex.presentation.ui.widget.CustomRegularTextView;


public class ContactUsActivity_ViewBinding implements Unbinder {
  /**
   * The ids tv_call and tv_email feed tv_call_us and tv_email_us, so for those two the layout id
   * and the field name differ.
   */
  public ContactUsActivity_ViewBinding(ContactUsActivity target, View source) {
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mImgBackHeader = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'mImgBackHeader'", ImageView.class);
    target.tv_call_us = Utils.findRequiredViewAsType(source, R.id.tv_call, "field 'tv_call_us'", TextView.class);
    target.tv_email_us = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email_us'", TextView.class);
    target.tv_msg_service = Utils.findRequiredViewAsType(source, R.id.tv_msg_service, "field 'tv_msg_service'", TextView.class);
    target.version_name = Utils.findRequiredViewAsType(source, R.id.version_name, "field 'version_name'", CustomRegularTextView.class);
  }

  @Override
  public void unbind() {
  }
}
