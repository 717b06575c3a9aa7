/*
 * Notification settings callbacks: show the settings, apply an update at an int position, and hide
 * them.
 */
package app.net.callback;

import com.quarirex.presentation.net.dto.notifications.NotificationSettingsResDTO;

public interface NotificationSettingsView extends BaseView {

    public void showNotificationSettings(NotificationSettingsResDTO body);
    public void showNotificationSettingsUpdate(NotificationSettingsResDTO body, int pos);
    public void hideNotificationSettings();


}
