package com.quarirex.presentation.ui.view.services;

import app.resources.R;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import app.resources.DrawableIds;
import app.resources.DrawableRes;
import app.prefs.UserSession;
import app.net.callback.ContactBaseView;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.quarirex.presentation.ui.view.listener.HQNotificationReceiver;
import com.quarirex.presentation.ui.viewmodels.NotificationTokenViewModel;

/**
 * Posts incoming push messages as notifications and passes refreshed tokens to the view model.
 */
public class FirebaseMessageReceiver extends FirebaseMessagingService implements ContactBaseView {

    private Notification notification;

    int notificationId = 0;

    private NotificationTokenViewModel viewModel;

    private HQNotificationReceiver notificationReceiver;

    public FirebaseMessageReceiver() {
        super();
        viewModel = new NotificationTokenViewModel(this);
    }

    /**
     * Builds the fixed notification kept in the field. showNotification posts it under
     * notificationId after each message.
     */
    private void buildNotification() {
        Bitmap icon = BitmapFactory.decodeResource(getResources(), DrawableIds.securitas_security_hq_app_icon);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "HQ_notification_channel");
        builder.setContentTitle("HQ");
        builder.setContentText("");
        builder.setSmallIcon(DrawableRes.ic_stat_call_white);
        builder.setLargeIcon(icon);
        builder.setColor(Color.rgb(255, 255, 0));
        builder.setColorized(true);
        builder.setAutoCancel(true);
        builder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
        builder.setGroup("HQ_NOTIFICATION_PUSH");
        builder.setGroupSummary(true);
        notification = builder.build();
    }

    @Override
    public void showDialog() {
        //No action required
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Messages whose data map is empty are not shown here.
        if (remoteMessage.getData().size() > 0) {
            showNotification(remoteMessage);
        }
    }

    @Override
    public void showError(String msg, int code) {
        //No action required
    }

    @Override
    public void handleIntent(Intent intent) {
        // Only the receive action is turned into a notification. Other intents are not passed to
        // the superclass.
        if(intent.getAction().equals("com.google.android.c2dm.intent.RECEIVE")) {
            RemoteMessage remoteMessage = new RemoteMessage(intent.getExtras());
            showNotification(remoteMessage);
        }
    }

    public void showNotification(RemoteMessage remoteMessage) {

        String notificationTitle;
        String notificationBody;
        // The notification payload wins when present; otherwise data "title" and "body" are used.
        // Either may be null.
        if (remoteMessage.getNotification() != null) {
            notificationTitle = remoteMessage.getNotification().getTitle();
            notificationBody = remoteMessage.getNotification().getBody();
        } else {
            notificationTitle = remoteMessage.getData().get("title");
            notificationBody = remoteMessage.getData().get("body");
        }

        Intent intent;

        // Current time truncated to int serves as both request code and notification id. Each
        // message therefore gets its own PendingIntent and notification instead of replacing the
        // last. Truncation keeps the low 32 bits, so the value can be negative. Two messages in
        // the same millisecond share an id.
        int unique = (int) System.currentTimeMillis();

        // A tap goes to the broadcast receiver registered in onCreate for action
        // "com.hq.notification", carrying the message's fields.
        intent = new Intent(this, HQNotificationReceiver.class);
        intent.setAction("com.hq.notification");
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP |
                Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("From_Notification", true);
        intent.putExtra("NotificationType", remoteMessage.getData().get("NotificationType"));
        intent.putExtra("CompanyId", remoteMessage.getData().get("CompanyId"));
        intent.putExtra("UserId", remoteMessage.getData().get("UserId"));
        intent.putExtra("NotificationTypeId", remoteMessage.getData().get("NotificationTypeId"));

        Bitmap icon = BitmapFactory.decodeResource(getResources(), DrawableIds.securitas_security_hq_app_icon);

        // Android 12 and later require an explicit mutability flag on PendingIntents.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, unique, intent, PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "HQ_notification_channel")
                .setSmallIcon(DrawableRes.ic_stat_call_white)
                .setAutoCancel(true)
                .setVibrate(new long[]{1000, 1000, 1000, 1000, 1000})
                .setOnlyAlertOnce(true)
                .setLargeIcon(icon)
                .setColor(this.getResources().getColor(R.color.colorPrimary))
                .setColorized(true)
                .setContentIntent(pendingIntent)
                .setContentTitle(notificationTitle)
                .setContentText(notificationBody);

        NotificationCompat.BigTextStyle notificationStyle = new NotificationCompat.BigTextStyle();
        notificationStyle.setBigContentTitle(notificationTitle);
        notificationStyle.bigText(notificationBody);
        notificationBuilder.setStyle(notificationStyle);
        notificationBuilder.setGroup("HQ_NOTIFICATION_PUSH");
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
        // From API 26 a notification on a channel that does not exist is not shown, so the channel
        // is ensured before notify.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "HQ_MOBILE";
            NotificationChannel notificationChannel = new NotificationChannel("HQ_notification_channel", name, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setShowBadge(false);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        notificationManager.notify(unique, notificationBuilder.build());
        // Also posts the fixed notification under id 0. Each message replaces the previous one
        // there.
        notificationManager.notify(notificationId, notification);

        // The persisted flag and the "HAS NEW NOTIFICATION" broadcast let screens show unread
        // state.
        UserSession.getInstance().getPreferenceStore().putBoolean("HAS NEW NOTIFICATION",true);
        sendBroadcast(new Intent("HAS NEW NOTIFICATION"));
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        viewModel.saveToken(token);
    }

    @Override
    public void dismissDialog() {
        //No action required
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered for the service's lifetime. It must stay paired with unregisterReceiver in
        // onDestroy.
        notificationReceiver = new HQNotificationReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addAction("com.hq.notification");
        registerReceiver(notificationReceiver, filter);
        buildNotification();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(notificationReceiver);
    }
}
