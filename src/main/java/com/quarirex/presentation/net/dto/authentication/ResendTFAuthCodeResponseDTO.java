/*
 * Response extending BaseResponseDTO that adds the JSON EncryptedVerificationCode value and stores
 * it in the field named mToken.
 */
package com.quarirex.presentation.net.dto.authentication;

import com.quarirex.presentation.net.dto.BaseResponseDTO;

import com.google.gson.annotations.SerializedName;

public class ResendTFAuthCodeResponseDTO extends BaseResponseDTO {
    @SerializedName("EncryptedVerificationCode")
    public String mToken;
}
