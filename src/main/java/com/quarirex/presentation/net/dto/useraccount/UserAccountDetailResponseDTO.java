/*
 * Gson reads an account-details response into this object: the nested profile block plus the error
 * code, the messages and the success flag. The error fields sit beside AccountDetails rather than
 * in a base class, so readers check isSuccess and errorCode here directly.
 */
package com.quarirex.presentation.net.dto.useraccount;

import com.google.gson.annotations.SerializedName;

public class UserAccountDetailResponseDTO {

    @SerializedName("AccountDetails")
    public AccountDetails accountDetails;


    /**
     * Defaults to 0 when the key is absent, so 0 cannot be told apart from a missing code.
     */
    @SerializedName("ErrorCode")
    public int errorCode;

    @SerializedName("ErrorMessage")
    public String errorMessage;

    @SerializedName("ErrorDisplayMessage")
    public String errorDisplayMessage;

    @SerializedName("IsSuccess")
    public boolean isSuccess;

    /**
     * Profile block under AccountDetails. It is null on the outer object when the response has no
     * such key, so callers must check it before reading any field.
     */
    public static class AccountDetails {

        @SerializedName("FirstName")
        public String firstName;

        @SerializedName("LastName")
        public String lastName;

        @SerializedName("PhoneNumber")
        public String phoneNumber;

        @SerializedName("LanguageCode")
        public String languageCode;

        @SerializedName("TimeZoneCode")
        public String timeZoneCode;

        /**
         * Null, not an empty array, when UserPermissions is missing from the JSON.
         */
        @SerializedName("UserPermissions")
        public String[] userPermissions;

        @SerializedName("CountryCode")
        public String countryCode;

        @SerializedName("CountryName")
        public String countryName;

        @SerializedName("LanguageDescription")
        public String languageDescription;

        @SerializedName("TimeZoneDescription")
        public String timeZoneDescription;

        @SerializedName("CompanyCode")
        public String companyCode;

        @SerializedName("CompanyName")
        public String companyName;

        @SerializedName("EmailAddress")
        public String emailAddress;

        @SerializedName("Passcard")
        public String passcard;

        /**
         * Defaults to false if the key is absent.
         */
        @SerializedName("IsPasscardAuthorized")
        public boolean isPasscardAuthorized;

        /**
         * The two limits below read as 0 when their keys are missing, so a zero value may mean the
         * limit was not sent.
         */
        @SerializedName("MaxNumberOfSystemTestMinutes")
        public int maxNumberOfSystemTestMinutes;

        @SerializedName("MaxDaysToScheduleSystemTest")
        public int maxDaysToScheduleSystemTest;
    }
}
