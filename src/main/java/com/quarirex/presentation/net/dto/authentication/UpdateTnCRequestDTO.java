/*
 * Request body that sends a user's id, profile, policy acceptance dates and versions, push
 * notification choices, search text and paging through Gson. Some fields have setters and the rest
 * are only reachable as public fields. The setters only assign, so callers can mix setter calls
 * and direct field writes freely. Unlike UpdateDPAcceptanceReqDTO, this body sends
 * TCAcceptedVersion and TCAcceptedVersionMobile under separate keys.
 */
package com.quarirex.presentation.net.dto.authentication;

import com.google.gson.annotations.SerializedName;

public class UpdateTnCRequestDTO {

    /**
     * UserID is a primitive long, so it is sent as 0 if setUserID is never called.
     */
    @SerializedName("UserID")
    public long userID;

    @SerializedName("EmailAddress")
    public String emailAddress;

    @SerializedName("FirstName")
    public String firstName;

    @SerializedName("LastName")
    public String lastName;

    @SerializedName("Phone")
    public String phone;

    @SerializedName("Culture")
    public String culture;

    @SerializedName("TimeZone")
    public String timeZone;

    @SerializedName("DataPolicyAcceptedDate")
    public String dataPolicyAcceptedDate;

    @SerializedName("DataPolicyAcceptedVersion")
    public String dataPolicyAcceptedVersion;

    /**
     * The desktop and mobile terms versions use separate keys, and setTcAcceptedVersion and
     * setTcAcceptedVersionMobile each fill only their own field.
     */
    @SerializedName("TCAcceptedVersion")
    public String tcAcceptedVersion;

    @SerializedName("TCAcceptedVersionMobile")
    public String tcAcceptedVersionMobile;

    /**
     * TCAcceptedDate has no setter, unlike TCAcceptedDateMobile, so it can only be set by
     * assigning the field.
     */
    @SerializedName("TCAcceptedDate")
    public String tcAcceptedDate;

    @SerializedName("TCAcceptedDateMobile")
    public String tcAcceptedDateMobile;

    /**
     * Each notification flag is a primitive boolean and is sent as false unless set.
     */
    @SerializedName("PushNotificationSRClosed")
    public boolean pushNotificationSRClosed;

    @SerializedName("PushNotificationSRCreated")
    public boolean pushNotificationSRCreated;

    @SerializedName("PushNotificationSRScheduled")
    public boolean pushNotificationSRScheduled;

    @SerializedName("PushNotificationSRTechEnRoute")
    public boolean pushNotificationSRTechEnRoute;

    @SerializedName("PushNotificationSRTechOnSite")
    public boolean pushNotificationSRTechOnSite;

    /**
     * The cookie policy fields and SearchString have no setters, and Gson leaves null strings out
     * of the JSON by default.
     */
    @SerializedName("OnlineCookieAcceptedDate")
    public String onlineCookieAcceptedDate;

    @SerializedName("OnlineCookieAcceptedVersion")
    public String onlineCookieAcceptedVersion;

    @SerializedName("OnlineCookiePolicyAccepted")
    public boolean onlineCookiePolicyAccepted;

    @SerializedName("SearchString")
    public String searchString;

    /**
     * PageNumber and PageSize are ints that are sent as 0 when left untouched.
     */
    @SerializedName("PageNumber")
    public int pageNumber;

    @SerializedName("PageSize")
    public int pageSize;

    /**
     * None of the setters validate, trim or reject null; each one only assigns its field.
     */
    public void setUserID(long userID) {
        this.userID = userID;
    }

    public void setCulture(String culture) {
        this.culture = culture;
    }

    public void setPushNotificationSRClosed(boolean pushNotificationSRClosed) {
        this.pushNotificationSRClosed = pushNotificationSRClosed;
    }

    public void setDataPolicyAcceptedVersion(String dataPolicyAcceptedVersion) {
        this.dataPolicyAcceptedVersion = dataPolicyAcceptedVersion;
    }

    public void setPushNotificationSRCreated(boolean pushNotificationSRCreated) {
        this.pushNotificationSRCreated = pushNotificationSRCreated;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setPushNotificationSRScheduled(boolean pushNotificationSRScheduled) {
        this.pushNotificationSRScheduled = pushNotificationSRScheduled;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setPushNotificationSRTechEnRoute(boolean pushNotificationSRTechEnRoute) {
        this.pushNotificationSRTechEnRoute = pushNotificationSRTechEnRoute;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPushNotificationSRTechOnSite(boolean pushNotificationSRTechOnSite) {
        this.pushNotificationSRTechOnSite = pushNotificationSRTechOnSite;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTcAcceptedDateMobile(String tcAcceptedDateMobile) {
        this.tcAcceptedDateMobile = tcAcceptedDateMobile;
    }

    public void setTcAcceptedVersion(String tcAcceptedVersion) {
        this.tcAcceptedVersion = tcAcceptedVersion;
    }

    /**
     * Pairs with setTcAcceptedVersion; setting one leaves the other unchanged.
     */
    public void setTcAcceptedVersionMobile(String tcAcceptedVersionMobile) {
        this.tcAcceptedVersionMobile = tcAcceptedVersionMobile;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }
}
