/*
 * One callback delivering the unread notifications response to a BaseView.
 */
package app.net.callback;

import com.quarirex.presentation.net.dto.notifications.UnreadNotificationResDTO;

public interface NotificationView extends BaseView {

    public void showUnreadNotifications(UnreadNotificationResDTO body);
}
