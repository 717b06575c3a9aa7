package com.quarirex.presentation.net.dto.notifications;

import e.b.b.v.c_2;

/**
 * Event and type IDs are boxed and stay null unless set. Both subscription flags default to false.
 */
public class NotificationSettingsReqDTO {

    @c_2(value = "NotificationEventID")
    public Integer notificationEventID;

    @c_2(value = "NotificationTypeID")
    public Integer notificationTypeID;

    @c_2(value = "IsSubscribed_Email")
    public boolean isSubscribedEmail;

    @c_2(value = "IsSubscribed_MobilePush")
    public boolean isSubscribedMobilePush;
}
