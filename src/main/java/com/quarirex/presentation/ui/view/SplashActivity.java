/*
 * Launches the app: a cold start shows the splash layout, then after 1.5 seconds opens onboarding
 * or email validation and forwards any notification extras. A launch that only brings an existing
 * task to the front skips the layout and at most relays a notification. In that case the target
 * depends on the logged-in flag and on whether this activity is the task root.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import app.prefs.UserSession;
import com.quarirex.presentation.ui.view.services.EmailValidationActivity;

/**
 * Entry screen. It routes to onboarding on a first start, else to email validation, and forwards
 * any notification extras.
 */
public class SplashActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Brought to front of an existing task: only forward notification extras and close
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            if (getIntent().getBooleanExtra("From_Notification", false)) {
                Intent notificationIntent;
                // The logged-in flag decides the route; a cold start below sets it to false.
                if (UserSession.getInstance().getPreferenceStore().getBoolean("HQ USER LOGGED IN", false)) {
                    // When this is not the root, other screens of the app sit beneath it, so
                    // notification details are opened with CLEAR_TOP and SINGLE_TOP to reuse what
                    // is already on the stack; as the root, nothing sits beneath it, so the flow
                    // starts again at email validation.
                    if (!isTaskRoot()) {
                        notificationIntent = new Intent(this, NotificationDetailsActivity.class);
                        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    } else {
                        notificationIntent = new Intent(this, EmailValidationActivity.class);
                        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                } else {
                    notificationIntent = new Intent(this, EmailValidationActivity.class);
                    // A user who is not logged in gets a fresh task, with CLEAR_TASK dropping
                    // everything that was in the old one.
                    notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                }
                // The same five extras are copied in both paths; an extra missing from the
                // incoming intent is copied as null.
                notificationIntent.putExtra("From_Notification", true);
                notificationIntent.putExtra("NotificationType", getIntent().getStringExtra("NotificationType"));
                notificationIntent.putExtra("CompanyId", getIntent().getStringExtra("CompanyId"));
                notificationIntent.putExtra("UserId", getIntent().getStringExtra("UserId"));
                notificationIntent.putExtra("NotificationTypeId", getIntent().getStringExtra("NotificationTypeId"));
                startActivity(notificationIntent);
            }
            // Finishes even when no notification extra is present, so a plain bring-to-front only
            // closes the splash.
            finish();
            return;
        }

        setContentView(R.layout.activity_splash);
        // Each cold start clears the logged-in flag, so later bring-to-front launches take the
        // logged-out route unless the flag is set again after this point.
        UserSession.getInstance().getPreferenceStore().putBoolean("HQ USER LOGGED IN", false);

        getWindow().setStatusBarColor(getResources().getColor(R.color.color_primary_dark_new));
        // The no-argument Handler uses the looper of the current thread, the main thread in
        // onCreate, so openNextScreen runs on the UI thread 1500 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                openNextScreen();
            }
        }, 1500);
    }

    private void openNextScreen() {
        boolean onBoardFinished = UserSession.getInstance().getPreferenceStore().getBoolean("ON_BOARD_FINISHED", false);

        Intent intent;

        // Clears the new-notification flag on every routing pass, before either target starts.
        UserSession.getInstance().getPreferenceStore().putBoolean("HAS NEW NOTIFICATION", false);

        // Once onboarding is finished, email validation opens on a cleared task; before that,
        // the onboarding pages come first.
        if (onBoardFinished) {
            intent = new Intent(this, EmailValidationActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        } else {
            intent = new Intent(this, OnBoardingActivity.class);
        }

        // Reads getIntent when the delay ends, so extras from an intent delivered through
        // onNewIntent during the delay are the ones forwarded.
        if(getIntent().getBooleanExtra("From_Notification", false)) {
            intent.putExtra("From_Notification", true);
            intent.putExtra("NotificationType", getIntent().getStringExtra("NotificationType"));
            intent.putExtra("CompanyId", getIntent().getStringExtra("CompanyId"));
            intent.putExtra("UserId", getIntent().getStringExtra("UserId"));
            intent.putExtra("NotificationTypeId", getIntent().getStringExtra("NotificationTypeId"));
        }

        startActivity(intent);

        finish();
    }

    /**
     * Left empty so back cannot leave the splash while the delayed routing is pending.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showError(String msg, int code) {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent lets openNextScreen see the newest extras instead of those
        // from the first launch.
        setIntent(intent);
    }
}
