/*
 * Version-check reply: a success flag, an upgrade type code and an alternate web service URL
 * string.
 */
package com.quarirex.presentation.net.dto.authentication;

import com.google.gson.annotations.SerializedName;

public class GetApplicationVersionResponseDTO {

    @SerializedName("AlternateWebServiceURL")
    public String alternateWebServiceURL;

    @SerializedName("IsSuccess")
    public boolean isSuccess;

    @SerializedName("UpgradeType")
    public int upgradeType;

}
