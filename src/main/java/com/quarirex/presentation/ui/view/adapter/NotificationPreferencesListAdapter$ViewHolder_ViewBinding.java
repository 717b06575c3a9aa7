/*
 * Connects the notification preference row's views to the fields of
 * NotificationPreferencesListAdapter.ViewHolder. The constructor runs through ButterKnife.bind
 * when a holder is created. It finds each view by id in the inflated row and stores it, giving the
 * adapter the event heading, the two switches and the two containers it shows or hides per
 * channel.
 */
package com.quarirex.presentation.ui.view.adapter;

import app.resources.R;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;


public class NotificationPreferencesListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public NotificationPreferencesListAdapter$ViewHolder_ViewBinding(
      NotificationPreferencesListAdapter.ViewHolder target, View source) {
    target.headNotificationPref = Utils.findRequiredViewAsType(source, R.id.head_notification_pref, "field 'headNotificationPref'", CustomBoldTextView.class);
    target.emailNotificationPref = Utils.findRequiredViewAsType(source, R.id.email_notification_pref, "field 'emailNotificationPref'", CustomRegularTextView.class);
    target.pushNotificationPref = Utils.findRequiredViewAsType(source, R.id.push_notification_pref, "field 'pushNotificationPref'", CustomRegularTextView.class);
    // The switches and their containers rlEmail and rlPush must exist in the layout; a missing id
    // or a view of another class fails here, when the holder is created, rather than during
    // binding.
    target.switchEmailNotificationPref = Utils.findRequiredViewAsType(source, R.id.switch_email_notification_pref, "field 'switchEmailNotificationPref'", Switch.class);
    target.switchPushNotificationPref = Utils.findRequiredViewAsType(source, R.id.switch_push_notification_pref, "field 'switchPushNotificationPref'", Switch.class);
    target.rlEmail = Utils.findRequiredViewAsType(source, R.id.rl_email, "field 'rlEmail'", RelativeLayout.class);
    target.rlPush = Utils.findRequiredViewAsType(source, R.id.rl_push, "field 'rlPush'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
  }
}
