package com.quarirex.presentation.net.dto.service;

import e.b.b.v.c_2;

public class ServiceListRequestDTO {

    @c_2(value = "PageSize")
    public int pageSize;

    @c_2(value = "PageNumber")
    public int pageNumber;

    @c_2(value = "StatusType")
    public String statusType;

    @c_2(value = "ServiceRequestType")
    public String serviceRequestType;

    /**
     * Starts null. The paging ints default to 0, and isFollowed defaults to false.
     */
    @c_2(value = "ServiceRequestId")
    public Long serviceRequestId = null;

    @c_2(value = "IsFollowed")
    public boolean isFollowed;

    @c_2(value = "MinimumStartTime")
    public String minimumStartTime;

    @c_2(value = "SearchString")
    public String searchString;


}
