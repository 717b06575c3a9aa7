/*
 * Query body for fetching notifications that carries optional notification IDs, a minimum start
 * time and paging values.
 */
package com.quarirex.presentation.net.dto.notifications;

import com.google.gson.annotations.SerializedName;

public class UnreadNotificationReqDTO {

    /**
     * Both IDs start null, so with Gson's default settings they are left out of the JSON unless
     * set.
     */
    @SerializedName(value = "NotificationID")
    public Long notificationID = null;

    @SerializedName(value = "LastNotificationID")
    public Long lastNotificationID = null;

    @SerializedName(value = "MinimumStartTime")
    public String minimumStartTime;

    @SerializedName(value = "PageSize")
    public Long pageSize;

    @SerializedName(value = "PageNumber")
    public Long pageNumber;

    /**
     * Primitive, so it is sent as false unless set.
     */
    @SerializedName(value = "IncludeAllPages")
    public boolean includeAllPages;
}
