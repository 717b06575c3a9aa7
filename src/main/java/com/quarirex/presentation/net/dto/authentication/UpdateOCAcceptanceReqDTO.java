package com.quarirex.presentation.net.dto.authentication;

import com.quarirex.presentation.net.dto.BaseRequestDTO;

import com.google.gson.annotations.SerializedName;

public class UpdateOCAcceptanceReqDTO extends BaseRequestDTO {

    /**
     * Gson reads these private fields by reflection, so the keys hold even without accessors.
     */
    @SerializedName("AcceptCookies")
    private boolean acceptCookies;

    @SerializedName("CookiePolicyVersion")
    private String cookiePolicyVersion;

}
