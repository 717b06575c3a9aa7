/*
 * Gson response model holding a user's profile, the dates and versions of the data policy, terms
 * and cookie policy they accepted, and five push notification flags. Dates and versions stay as
 * strings, so no date parsing happens during deserialization.
 */
package com.quarirex.presentation.net.dto.authentication;

import com.google.gson.annotations.SerializedName;

public class UpdateDCResponseDTO {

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

    @SerializedName("TCAcceptedVersion")
    public String tcAcceptedVersion;

    /**
     * Only a mobile acceptance date is read here; no field maps a mobile terms version, unlike
     * UpdateTnCRequestDTO, which sends one.
     */
    @SerializedName("TCAcceptedDateMobile")
    public String tcAcceptedDateMobile;

    /**
     * The five PushNotificationSR flags are primitives, so a missing key reads as false rather
     * than null.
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

    @SerializedName("OnlineCookieAcceptedDate")
    public String onlineCookieAcceptedDate;

    @SerializedName("OnlineCookieAcceptedVersion")
    public String onlineCookieAcceptedVersion;

    @SerializedName("OnlineCookiePolicyAccepted")
    public boolean onlineCookiePolicyAccepted;
}
