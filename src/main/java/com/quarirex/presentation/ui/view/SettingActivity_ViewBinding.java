/*
 * Connects SettingActivity's seven annotated fields to views found in the given source view;
 * ButterKnife.bind(activity) finds this class by the target's name with the _ViewBinding suffix
 * and passes the activity's decor view. Each lookup is required, so a missing id or a view of the
 * wrong type throws an IllegalStateException whose text includes the field description. The unbind
 * method leaves the fields assigned.
 */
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
import butterknife.internal.Utils;


public class SettingActivity_ViewBinding implements Unbinder {
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    target.mSwitchFingerprint = Utils.findRequiredViewAsType(source, R.id.switch_fingerprint, "field 'mSwitchFingerprint'", Switch.class);
    target.mRLPassword = Utils.findRequiredViewAsType(source, R.id.layout_password, "field 'mRLPassword'", RelativeLayout.class);
    target.mLLFingerprintLayout = Utils.findRequiredViewAsType(source, R.id.fingerprint_layout, "field 'mLLFingerprintLayout'", LinearLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mImgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'mImgBack'", ImageView.class);
    target.mNotificationLayout = Utils.findRequiredViewAsType(source, R.id.layout_notifications, "field 'mNotificationLayout'", LinearLayout.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
