package com.quarirex.presentation.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarirex.presentation.ui.widget.CustomRegularTextView;

import app.mobile.core.IdRes;

public class ContactUsActivity_ViewBinding implements Unbinder {
  public ContactUsActivity_ViewBinding(ContactUsActivity target, View source) {
    target.mToolbar = Utils.c(source, IdRes.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mImgBackHeader = Utils.c(source, IdRes.img_back, "field 'mImgBackHeader'", ImageView.class);
    target.tv_call_us = Utils.c(source, IdRes.tv_call, "field 'tv_call_us'", TextView.class);
    target.tv_email_us = Utils.c(source, IdRes.tv_email, "field 'tv_email_us'", TextView.class);
    target.tv_msg_service = Utils.c(source, IdRes.tv_msg_service, "field 'tv_msg_service'", TextView.class);
    target.version_name = Utils.c(source, IdRes.version_name, "field 'version_name'", CustomRegularTextView.class);
  }
}
