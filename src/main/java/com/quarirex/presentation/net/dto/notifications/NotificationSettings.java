/*
 * Holds one notification event's email and push subscription flags, read from and written to JSON
 * through Gson. Instances can be cloned and compared. Equality and hashing look only at the event
 * ID and the two flags, so the tag and name text never affect them.
 */
package com.quarirex.presentation.net.dto.notifications;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class NotificationSettings implements Cloneable {

    @SerializedName(value = "CategoryTag")
    public String categoryTag;

    @SerializedName(value = "IsSubscribed_Email")
    public boolean isSubscribedEmail;

    @SerializedName(value = "IsSubscribed_MobilePush")
    public boolean isSubscribedMobilePush;

    @SerializedName(value = "NotificationEventID")
    public int notificationEventID;

    @SerializedName(value = "NotificationEventName")
    public String notificationEventName;

    /**
     * super.clone copies the fields one by one; each is a primitive or an immutable String, so the
     * copy shares no mutable state with the original.
     */
    @Override
    public NotificationSettings clone() {
        try {
            return (NotificationSettings) super.clone();
        } catch (CloneNotSupportedException e) {
            // this won't happen, since we are Cloneable
            throw new RuntimeException(e);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || NotificationSettings.class != obj.getClass()) return false;
        NotificationSettings that = (NotificationSettings) obj;
        // Equal only when the event ID and both flags match, and categoryTag and
        // notificationEventName are ignored; for example, two objects for event 7 with email on
        // and push off are equal even if their names differ.
        return (this.notificationEventID != that.notificationEventID ||
                this.isSubscribedEmail != that.isSubscribedEmail ||
                this.isSubscribedMobilePush != that.isSubscribedMobilePush) ? false : true;
    }

    /**
     * Hashes the same three fields that equals compares, so equal objects land in the same bucket
     * of a HashSet or HashMap.
     */
    @Override
    public int hashCode() {
        return Objects.hash(notificationEventID, isSubscribedEmail, isSubscribedMobilePush);
    }
}
