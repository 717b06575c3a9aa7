/*
 * Request body for one event's subscription, carrying event and type IDs plus the email and push
 * flags.
 */
package com.quarirex.presentation.net.dto.notifications;

import com.google.gson.annotations.SerializedName;

public class NotificationSettingsReqDTO {

    /**
     * Integer rather than int, so with Gson's default settings a null ID is left out of the JSON
     * instead of being sent as 0.
     */
    @SerializedName(value = "NotificationEventID")
    public Integer notificationEventID;

    @SerializedName(value = "NotificationTypeID")
    public Integer notificationTypeID;

    @SerializedName(value = "IsSubscribed_Email")
    public boolean isSubscribedEmail;

    @SerializedName(value = "IsSubscribed_MobilePush")
    public boolean isSubscribedMobilePush;
}
