/*
 * Fills SendPassCardActivity's bound fields by looking up each id under the source view and
 * casting it to the declared widget type. ButterKnife.bind on the activity finds this class by its
 * name and passes the activity's window view as the source. Each lookup is required, so a layout
 * that lacks one of these ids fails binding with an error naming the field.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarirex.presentation.ui.widget.CustomBoldButton;
import com.quarirex.presentation.ui.widget.CustomExtraBoldTextView;


/**
 * Class Definition for SendPassCardActivity_ViewBinding
 */
public class SendPassCardActivity_ViewBinding implements Unbinder {
  /**
   * Constructs the SendPassCardActivity_ViewBinding.
   * @param target SendPassCardActivity object
   * @param source View object
   */
  public SendPassCardActivity_ViewBinding(SendPassCardActivity target, View source) {
    target.mEmailLayout = Utils.findRequiredViewAsType(source, R.id.email_layout, "field 'mEmailLayout'", RelativeLayout.class);
    target.mEmailSelectedView = Utils.findRequiredViewAsType(source, R.id.email_selected_view, "field 'mEmailSelectedView'", ImageView.class);
    target.mEmailToMeLayout = Utils.findRequiredViewAsType(source, R.id.emailToMe_layout, "field 'mEmailToMeLayout'", RelativeLayout.class);
    target.mEmailToMeSelectedView = Utils.findRequiredViewAsType(source, R.id.emailToMe_selected_view, "field 'mEmailToMeSelectedView'", ImageView.class);
    target.mSendButton = Utils.findRequiredViewAsType(source, R.id.btn_send_passcard, "field 'mSendButton'", CustomBoldButton.class);
    target.title_view = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'title_view'", CustomExtraBoldTextView.class);
  }

  /**
   * Clears nothing, so the activity keeps its view references after unbinding.
   */
  @Override
  public void unbind() {
  }
}
