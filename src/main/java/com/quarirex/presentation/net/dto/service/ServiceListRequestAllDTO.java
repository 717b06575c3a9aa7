package com.quarirex.presentation.net.dto.service;

import e.b.b.v.c_2;

/**
 * Location ID is a primitive and defaults to 0. Paging ints also default to 0, and the string
 * filters to null.
 */
public class ServiceListRequestAllDTO {

    @c_2(value = "PageSize")
    public int pageSize;

    @c_2(value = "PageNumber")
    public int pageNumber;

    @c_2(value = "StatusType")
    public String statusType;

    @c_2(value = "ServiceRequestType")
    public String serviceRequestType;

    @c_2(value = "MinimumStartTime")
    public String minimumStartTime;

    @c_2(value = "SearchString")
    public String searchString;

    @c_2(value = "LocationID")
    public long locationID;



}
