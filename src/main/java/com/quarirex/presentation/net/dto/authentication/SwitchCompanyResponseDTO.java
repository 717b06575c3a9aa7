/*
 * Gson response body holding a success flag, a Token string and an HQRole list; any missing key
 * leaves its field at the default.
 */
package com.quarirex.presentation.net.dto.authentication;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SwitchCompanyResponseDTO {

    @SerializedName("IsSuccess")
    public boolean isSuccess;

    @SerializedName("Token")
    public String mToken;

    @SerializedName("HQRole")
    public List<String> hqRole;
}
