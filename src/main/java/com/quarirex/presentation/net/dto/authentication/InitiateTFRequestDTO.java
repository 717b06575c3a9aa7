/*
 * Request to start two-factor verification for an email address and a session token.
 */
package com.quarirex.presentation.net.dto.authentication;

import com.google.gson.annotations.SerializedName;

public class InitiateTFRequestDTO {

    @SerializedName("EmailAddress")
    public String emailAddress;

    @SerializedName("UserSessionToken")
    public String userSessionToken;

    @SerializedName("TwoFactorType")
    public String twoFactorType;

    /**
     * Defaults the type to the email-code method; callers then set the email address and session
     * token.
     */
    public InitiateTFRequestDTO() {
        this.twoFactorType = "Email Code";
    }
}
