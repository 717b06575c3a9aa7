/*
 * A reason code and description pair, listed in ServiceRequestReasonsResDTO.
 */
package com.quarirex.presentation.net.dto.service;

import com.google.gson.annotations.SerializedName;

public class ServiceRequestReason {
    @SerializedName(value = "ReasonCode")
    public String reasonCode;

    @SerializedName(value = "Description")
    public String description;
}
