/*
 * Login request body made of an email address and a password.
 */
package com.quarirex.presentation.net.dto.authentication;

import com.google.gson.annotations.SerializedName;

public class LoginRequestDTO {

    @SerializedName("EmailAddress")
    public String emailAddress;

    @SerializedName("Password")
    public String password;

    @SerializedName("IsMobileRequest")
    public boolean isMobileRequest;

    /**
     * Always marks the request as coming from mobile; the flag is not a constructor argument, so
     * callers cannot choose it here.
     */
    public LoginRequestDTO(String emailAddress, String password) {
        this.emailAddress = emailAddress;
        this.password = password;
        this.isMobileRequest = true;
    }
}
