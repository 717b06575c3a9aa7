package com.quarirex.presentation.net.dto.notifications;

import e.b.b.v.c_2;

/**
 * Every ID and the acknowledged flag are boxed, so any of them may be null. Dates stay as strings
 * and are not parsed here.
 */
public class UnreadNotification {

    @c_2(value = "NotificationLogID")
    public Long notificationLogID;

    @c_2(value = "NotificationEventID")
    public Long notificationEventID;

    @c_2(value = "NotificationEventType")
    public String notificationEventType;

    @c_2(value = "NotificationEventName")
    public String notificationEventName;

    @c_2(value = "Message")
    public String message;

    @c_2(value = "RelatedObjectID")
    public Long relatedObjectID;

    @c_2(value = "RequestedUserID")
    public Long requestedUserID;

    @c_2(value = "LocalizedDateTime")
    public String localizedDateTime;

    @c_2(value = "CreatedOn")
    public String createdOn;

    @c_2(value = "Acknowledged")
    public Boolean acknowledged;

    @c_2(value = "DisplayID")
    public String displayID;

    /**
     * May be null, so check it before reading its fields.
     */
    @c_2(value = "Location")
    public NotificationLocationItem location;

}
