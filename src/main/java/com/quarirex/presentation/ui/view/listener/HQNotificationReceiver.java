/*
 * Answers broadcasts with action "com.hq.notification" by starting SplashActivity and forwarding
 * the notification's string extras. The stored "HQ USER LOGGED IN" flag decides which task flags
 * are used. Other actions are ignored.
 */
package com.quarirex.presentation.ui.view.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.prefs.UserSession;

import com.quarirex.presentation.ui.view.SplashActivity;

public class HQNotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        switch (intent.getAction()) {
            case "com.hq.notification":
                openSplashScreen(context, intent);
                break;
        }

    }

    public void openSplashScreen(Context context, Intent intent) {

        // Both branches include FLAG_ACTIVITY_NEW_TASK, which Android requires when an activity is
        // started from a receiver's non-activity context.
        Intent startIntent = new Intent(context, SplashActivity.class);
        boolean userLoggedIn = UserSession.getInstance().getPreferenceStore().getBoolean("HQ USER LOGGED IN", false);
        if (userLoggedIn) {
            // The intent is new, so addFlags and setFlags give the same result here. Only the
            // logged-in branch adds FLAG_ACTIVITY_BROUGHT_TO_FRONT.
            startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        } else {
            startIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        // Marks the launch as coming from a notification. Extras missing from the broadcast are
        // copied as null.
        startIntent.putExtra("From_Notification", true);
        startIntent.putExtra("NotificationType", intent.getStringExtra("NotificationType"));
        startIntent.putExtra("CompanyId", intent.getStringExtra("CompanyId"));
        startIntent.putExtra("UserId", intent.getStringExtra("UserId"));
        startIntent.putExtra("NotificationTypeId", intent.getStringExtra("NotificationTypeId"));
        context.startActivity(startIntent);

    }
}
