package com.quarirex.presentation.net.dto.notifications;

import e.b.b.v.c_2;

public class UnreadNotificationReqDTO {

    /**
     * Both ID filters start null. Page size and number are boxed and stay null unless set.
     */
    @c_2(value = "NotificationID")
    public Long notificationID = null;

    @c_2(value = "LastNotificationID")
    public Long lastNotificationID = null;

    @c_2(value = "MinimumStartTime")
    public String minimumStartTime;

    @c_2(value = "PageSize")
    public Long pageSize;

    @c_2(value = "PageNumber")
    public Long pageNumber;

    /**
     * Defaults to false, unlike the request classes here that start it as true.
     */
    @c_2(value = "IncludeAllPages")
    public boolean includeAllPages;
}
