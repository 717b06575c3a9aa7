/*
 * User profile and session data as parsed by Gson. It covers identity, active company and license,
 * locale, policy acceptance records, push notification switches, the company list, tags, a token
 * and a two-factor flag. Boxed fields such as companyID, isInternal and isSSO stay null when their
 * key is absent, while primitive fields fall back to 0 or false.
 */
package com.quarirex.presentation.net.dto.authentication;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetUserDataResponseDTO {

    /**
     * companyID reads the ActiveCompanyID key, while companymainID below reads the separate
     * CompanyID key.
     */
    @SerializedName("ActiveCompanyID")
    public Long companyID;

    @SerializedName("ActiveLicense")
    public String activeCompanyLicense;

    @SerializedName("ActiveLicenseTranslation")
    public String activeCompanyLicenseTranslation;

    @SerializedName("CompanyID")
    public long companymainID;

    /**
     * The field named companyName holds the ActiveCompanyName key.
     */
    @SerializedName("ActiveCompanyName")
    public String companyName;

    @SerializedName("CountryCode")
    public String countryCode;

    @SerializedName("CountryID")
    public int countryID;

    @SerializedName("CountryName")
    public String countryName;

    @SerializedName("Culture")
    public String culture;

    @SerializedName("CultureDescription")
    public String cultureDescription;

    /**
     * Acceptance dates and versions for the data policy, cookies and terms are all kept as raw
     * strings.
     */
    @SerializedName("DataPolicyAcceptedDate")
    public String dataPolicyAcceptedDate;

    @SerializedName("DataPolicyAcceptedVersion")
    public String dataPolicyAcceptedVersion;

    @SerializedName("EmailAddress")
    public String emailAddress;

    @SerializedName("EncryptedVerificationCode")
    public String encryptedVerificationCode;

    @SerializedName("FirstName")
    public String firstName;

    @SerializedName("HasPaidSubscription")
    public boolean hasPaidSubscription;

    /**
     * A list of role strings, or null if the key is absent.
     */
    @SerializedName("HQRole")
    public List<String> hqRole;

    @SerializedName("IsInternal")
    public Boolean isInternal;

    @SerializedName("IsSuccess")
    public boolean isSuccess;

    @SerializedName("LatestTermsVersion")
    public String latestTermsVersion;

    @SerializedName("LastName")
    public String lastName;

    @SerializedName("OnlineCookieAcceptedDate")
    public String onlineCookieAcceptedDate;

    @SerializedName("OnlineCookieAcceptedVersion")
    public String onlineCookieAcceptedVersion;

    @SerializedName("OnlineCookiePolicyAccepted")
    public boolean onlineCookiePolicyAccepted;

    @SerializedName("PasscardCode")
    public String passcardCode;

    @SerializedName("Phone")
    public String phone;

    /**
     * The five push notification switches each match one service request event named in its key,
     * and each is false when missing.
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

    @SerializedName("RoleName")
    public String roleName;

    @SerializedName("TCAcceptedDate")
    public String tcAcceptedDate;

    @SerializedName("TCAcceptedVersion")
    public String tcAcceptedVersion;

    @SerializedName("TimeZone")
    public String timeZone;

    @SerializedName("UserID")
    public long userID;

    /**
     * Each entry is a CompanyList with a company id, a name and a user id.
     */
    @SerializedName("Companies")
    public List<CompanyList> companyList;

    /**
     * The mobile terms acceptance date and version are read separately from TCAcceptedDate and
     * TCAcceptedVersion.
     */
    @SerializedName("TCAcceptedDateMobile")
    public String tcAcceptedDateMobile;

    @SerializedName("TCAcceptedVersionMobile")
    public String tcAcceptedVersionMobile;

    /**
     * Private with no accessor, so other classes cannot read the parsed tags directly.
     */
    @SerializedName("Tags")
    private List<Tags> tagsList;

    /**
     * The token string comes under the same Token key that LoginRefreshResponseDTO reads.
     */
    @SerializedName("Token")
    public String mToken;

    /**
     * Primitive, so a missing key reads as false.
     */
    @SerializedName("RequiresTwoFactorAuthentication")
    public boolean requiresTwoFactorAuthentication;

    @SerializedName("IsSSO")
    public Boolean isSSO;

    @SerializedName("Message")
    public String message;

}
