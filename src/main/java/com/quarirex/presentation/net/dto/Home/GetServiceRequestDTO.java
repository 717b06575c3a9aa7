/*
 * Request body for a paged service-request query, filtered by status type, request type, start
 * time, search text and the followed flag.
 */
package com.quarirex.presentation.net.dto.Home;

import com.google.gson.annotations.SerializedName;

public class GetServiceRequestDTO {

    @SerializedName("StatusType")
    public String statusType;

    @SerializedName("ServiceRequestType")
    public String serviceRequestType;

    @SerializedName("MinimumStartTime")
    public String minimumStartTime;

    @SerializedName("PageSize")
    public int pageSize;

    @SerializedName("PageNumber")
    public int pageNumber;

    @SerializedName("SearchString")
    public String searchString;

    @SerializedName("IsFollowed")
    public boolean isFollowed;


    /**
     * Lets callers fill fields one by one; until they are set, the ints stay 0, isFollowed stays
     * false and the strings stay null.
     */
    public GetServiceRequestDTO() {

    }

    /**
     * Sets all seven fields in the order given; both type arguments are passed on as plain strings
     * with no check here.
     */
    public GetServiceRequestDTO(String statusType, String serviceRequestType, String minimumStartTime, int pageSize, int pageNumber, String searchString, boolean isFollowed) {
        this.statusType = statusType;
        this.serviceRequestType = serviceRequestType;
        this.minimumStartTime = minimumStartTime;
        this.pageSize = pageSize;
        this.pageNumber = pageNumber;
        this.searchString = searchString;
        this.isFollowed = isFollowed;
    }
}
