/*
 * Response read by Gson after a terms update. It holds an IsSuccess flag followed by the user's
 * stored profile, policy acceptance dates and versions, and push notification settings. Apart from
 * IsSuccess, its fields match UpdateDCResponseDTO's key for key.
 */
package com.quarirex.presentation.net.dto.authentication;

import com.google.gson.annotations.SerializedName;

public class UpdateTnCResponseDTO {

    /**
     * IsSuccess is a primitive, so a body that lacks the key reads as false.
     */
    @SerializedName("IsSuccess")
    public boolean isSuccess;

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

    @SerializedName("TCAcceptedDate")
    public String tcAcceptedDate;

    /**
     * Only TCAcceptedVersion is read; Gson ignores unknown keys by default, so a
     * TCAcceptedVersionMobile value in the body is dropped.
     */
    @SerializedName("TCAcceptedVersion")
    public String tcAcceptedVersion;

    @SerializedName("TCAcceptedDateMobile")
    public String tcAcceptedDateMobile;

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

    @SerializedName("OnlineCookieAcceptedDate")
    public String onlineCookieAcceptedDate;

    @SerializedName("OnlineCookieAcceptedVersion")
    public String onlineCookieAcceptedVersion;

    @SerializedName("OnlineCookiePolicyAccepted")
    public boolean onlineCookiePolicyAccepted;
}
