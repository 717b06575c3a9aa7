/*
 * Paged service list request that carries status, request type, minimum start time, search text
 * and a location ID.
 */
package com.quarirex.presentation.net.dto.service;

import com.google.gson.annotations.SerializedName;

public class ServiceListRequestAllDTO {

    /**
     * The paging values are primitives with no initializer, so they are sent as 0 unless set.
     */
    @SerializedName(value = "PageSize")
    public int pageSize;

    @SerializedName(value = "PageNumber")
    public int pageNumber;

    @SerializedName(value = "StatusType")
    public String statusType;

    @SerializedName(value = "ServiceRequestType")
    public String serviceRequestType;

    @SerializedName(value = "MinimumStartTime")
    public String minimumStartTime;

    @SerializedName(value = "SearchString")
    public String searchString;

    /**
     * Unlike ServiceListRequestDTO, this request has a location ID but no service request ID or
     * followed flag.
     */
    @SerializedName(value = "LocationID")
    public long locationID;



}
