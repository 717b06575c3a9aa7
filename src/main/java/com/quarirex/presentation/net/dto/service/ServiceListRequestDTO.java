/*
 * Paged service list request that carries status, request type, an optional single service request
 * ID, a followed flag, minimum start time and search text.
 */
package com.quarirex.presentation.net.dto.service;

import com.google.gson.annotations.SerializedName;

public class ServiceListRequestDTO {

    @SerializedName(value = "PageSize")
    public int pageSize;

    @SerializedName(value = "PageNumber")
    public int pageNumber;

    @SerializedName(value = "StatusType")
    public String statusType;

    @SerializedName(value = "ServiceRequestType")
    public String serviceRequestType;

    /**
     * Starts null, so with Gson's default settings it is left out unless an ID is set.
     */
    @SerializedName(value = "ServiceRequestId")
    public Long serviceRequestId = null;

    /**
     * Primitive, so it is sent as false unless set.
     */
    @SerializedName(value = "IsFollowed")
    public boolean isFollowed;

    @SerializedName(value = "MinimumStartTime")
    public String minimumStartTime;

    @SerializedName(value = "SearchString")
    public String searchString;


}
