/*
 * Policy acceptance state for three documents: terms, data policy and online cookie policy. Each
 * has an accepted flag, a latest version, an accepted date-time and its text, plus a success flag
 * for the whole reply.
 */
package com.quarirex.presentation.net.dto.authentication;

import com.google.gson.annotations.SerializedName;

public class GetPolicyAcceptanceResponseDTO {

    /**
     * Date-times stay unparsed strings, and a missing key leaves them null.
     */
    @SerializedName("DataPolicyAcceptedDateTime")
    public String dataPolicyAcceptedDateTime;

    @SerializedName("DataPolicyText")
    public String dataPolicyText;

    /**
     * Two separate cookie flags are read, IsCookiePolicyAccepted here and IsCookiesAccepted below;
     * each is false when its key is absent.
     */
    @SerializedName("IsCookiePolicyAccepted")
    public boolean isCookiePolicyAccepted;

    @SerializedName("IsCookiesAccepted")
    public boolean isCookiesAccepted;

    @SerializedName("IsDataPolicyAccepted")
    public boolean isDataPolicyAccepted;

    @SerializedName("IsSuccess")
    public boolean isSuccess;

    @SerializedName("IsTermsAccepted")
    public boolean isTermsAccepted;

    @SerializedName("LatestDataPolicyVersion")
    public String latestDataPolicyVersion;

    @SerializedName("LatestOnlineCookiePolicyVersion")
    public String latestOnlineCookiePolicyVersion;

    @SerializedName("LatestTermsVersion")
    public String latestTermsVersion;

    @SerializedName("OnlineCookiePolicyAcceptedDateTime")
    public String onlineCookiePolicyAcceptedDateTime;

    @SerializedName("OnlineCookiePolicyText")
    public String onlineCookiePolicyText;

    @SerializedName("TermsAcceptedDateTime")
    public String termsAcceptedDateTime;

    @SerializedName("TermsText")
    public String termsText;

}
