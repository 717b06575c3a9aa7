package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.b.c_2;


public class SettingActivity_ViewBinding implements Unbinder {
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    target.mSwitchFingerprint = c_2.c(source, R.id.switch_fingerprint, "field 'mSwitchFingerprint'", Switch.class);
    target.mRLPassword = c_2.c(source, R.id.layout_password, "field 'mRLPassword'", RelativeLayout.class);
    target.mLLFingerprintLayout = c_2.c(source, R.id.fingerprint_layout, "field 'mLLFingerprintLayout'", LinearLayout.class);
    target.mToolbar = c_2.c(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mImgBack = c_2.c(source, R.id.img_back, "field 'mImgBack'", ImageView.class);
    target.mNotificationLayout = c_2.c(source, R.id.layout_notifications, "field 'mNotificationLayout'", LinearLayout.class);
    target.mToolbarTitle = c_2.c(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
  }
}
