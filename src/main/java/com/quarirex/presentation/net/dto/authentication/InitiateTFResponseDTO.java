/*
 * Two-factor start reply that adds a two-factor token to the base response fields.
 */
package com.quarirex.presentation.net.dto.authentication;

import com.quarirex.presentation.net.dto.BaseResponseDTO;

import com.google.gson.annotations.SerializedName;

public class InitiateTFResponseDTO extends BaseResponseDTO {

    @SerializedName("TwoFactorToken")
    public String twoFactorToken;

}
