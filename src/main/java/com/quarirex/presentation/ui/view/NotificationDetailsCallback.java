/*
 * Callback with one method that receives a NotificationDetailsActivity instance.
 */
package com.quarirex.presentation.ui.view;

public interface NotificationDetailsCallback {
    void onNotificationDetails(NotificationDetailsActivity notificationDetailsActivity);
}
