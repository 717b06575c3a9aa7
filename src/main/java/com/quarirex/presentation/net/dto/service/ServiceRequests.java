package com.quarirex.presentation.net.dto.service;

import e.b.b.v.c_2;

/**
 * IDs and rating are primitive ints that default to 0, so a missing value cannot be told apart
 * from zero.
 */
public class ServiceRequests {
    @c_2(value = "LocationName")
    public String locationName;
    @c_2(value = "ServiceRequestNumber")
    public String serviceRequestNumber;
    @c_2(value = "ServiceRequestId")
    public int serviceRequestId;
    @c_2(value = "LocationId")
    public int locationId;
    @c_2(value = "ReasonDescription")
    public String reasonDescription;
    @c_2(value = "ScheduledDate")
    public String scheduledDate;
    @c_2(value = "Comments")
    public String comments;
    @c_2(value = "CreatedDate")
    public String createdDate;
    @c_2(value = "Rating")
    public int rating;
    @c_2(value = "StatusType")
    public String statusType;
}
