/*
 * One notification entry that Gson reads from an Items element of UnreadNotificationResDTO, with
 * its location nested as a NotificationLocationItem.
 */
package com.quarirex.presentation.net.dto.notifications;

import com.google.gson.annotations.SerializedName;

public class UnreadNotification {

    /**
     * The IDs and the acknowledged flag are all boxed, so any of them may be null when the JSON
     * omits it, and unboxing one without a check throws.
     */
    @SerializedName(value = "NotificationLogID")
    public Long notificationLogID;

    @SerializedName(value = "NotificationEventID")
    public Long notificationEventID;

    @SerializedName(value = "NotificationEventType")
    public String notificationEventType;

    @SerializedName(value = "NotificationEventName")
    public String notificationEventName;

    @SerializedName(value = "Message")
    public String message;

    @SerializedName(value = "RelatedObjectID")
    public Long relatedObjectID;

    @SerializedName(value = "RequestedUserID")
    public Long requestedUserID;

    /**
     * Both times are kept as the raw strings sent by the server, and nothing here parses them.
     */
    @SerializedName(value = "LocalizedDateTime")
    public String localizedDateTime;

    @SerializedName(value = "CreatedOn")
    public String createdOn;

    @SerializedName(value = "Acknowledged")
    public Boolean acknowledged;

    @SerializedName(value = "DisplayID")
    public String displayID;

    @SerializedName(value = "Location")
    public NotificationLocationItem location;

}
