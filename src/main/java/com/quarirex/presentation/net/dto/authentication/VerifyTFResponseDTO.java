/*
 * Response extending BaseResponseDTO that adds a Token string, an EncryptedVerificationCode string
 * and an HQRole list. The Token and HQRole keys are the same ones SwitchCompanyResponseDTO reads.
 */
package com.quarirex.presentation.net.dto.authentication;

import com.quarirex.presentation.net.dto.BaseResponseDTO;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VerifyTFResponseDTO extends BaseResponseDTO {

    @SerializedName("Token")
    public String token;

    @SerializedName("EncryptedVerificationCode")
    public String encryptedVerificationCode;

    @SerializedName("HQRole")
    public List<String> hqRole;
}
