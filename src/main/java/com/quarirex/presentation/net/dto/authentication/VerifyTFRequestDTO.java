/*
 * Request body with an email, a password, a VerificationCode and an EncryptedVerificationCode, the
 * same key the resend and verify responses read. RememberDevice starts as true and is sent as true
 * unless a caller clears it.
 */
package com.quarirex.presentation.net.dto.authentication;

import com.google.gson.annotations.SerializedName;

public class VerifyTFRequestDTO {

    @SerializedName("EmailAddress")
    public String emailAddress;

    @SerializedName("Password")
    public String password;

    @SerializedName("VerificationCode")
    public String verificationCode;

    @SerializedName("EncryptedVerificationCode")
    public String encryptedVerificationCode;

    @SerializedName("RememberDevice")
    public boolean rememberDevice = true;
}
