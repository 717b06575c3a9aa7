/*
 * Request extending BaseRequestDTO with the same profile, policy acceptance and push notification
 * fields as the responses, plus SearchString and paging values. The fields are public and have no
 * setters, so callers assign them directly before Gson serializes the object.
 */
package com.quarirex.presentation.net.dto.authentication;

import com.quarirex.presentation.net.dto.BaseRequestDTO;

import com.google.gson.annotations.SerializedName;

public class UpdateDPAcceptanceReqDTO extends BaseRequestDTO{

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
     * The Java name tcAcceptedVersion maps to the JSON key TCAcceptedVersionMobile, not
     * TCAcceptedVersion, so this request carries only the mobile terms version.
     */
    @SerializedName("TCAcceptedVersionMobile")
    public String tcAcceptedVersion;

    @SerializedName("TCAcceptedDate")
    public String tcAcceptedDate;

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

    @SerializedName("SearchString")
    public String searchString;

    /**
     * PageNumber and PageSize are primitive ints, so Gson always serializes them, sending 0 when
     * they were never set.
     */
    @SerializedName("PageNumber")
    public int pageNumber;

    @SerializedName("PageSize")
    public int pageSize;
}
