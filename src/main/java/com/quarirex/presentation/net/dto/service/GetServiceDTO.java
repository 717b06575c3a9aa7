/*
 * One service request reason with a numeric ID, a code and a description; it is an element of
 * GetServiceRequestReasonsRes items.
 */
package com.quarirex.presentation.net.dto.service;

import com.google.gson.annotations.SerializedName;

public class GetServiceDTO {

    @SerializedName(value = "ServiceRequestReasonID")
    public long serviceRequestReasonID;
    @SerializedName(value = "Code")
    public String code;
    @SerializedName(value = "Description")
    public String description;
}
