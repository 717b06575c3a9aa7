/*
 * One service request summary read by Gson, with location, number, reason, dates, comments, rating
 * and status.
 */
package com.quarirex.presentation.net.dto.service;

import com.google.gson.annotations.SerializedName;

public class ServiceRequests {
    @SerializedName(value = "LocationName")
    public String locationName;
    @SerializedName(value = "ServiceRequestNumber")
    public String serviceRequestNumber;
    /**
     * The IDs and rating are primitive ints, so a missing value reads as 0, and Gson fails on a
     * number beyond int range, unlike with the Long IDs in the other DTOs.
     */
    @SerializedName(value = "ServiceRequestId")
    public int serviceRequestId;
    @SerializedName(value = "LocationId")
    public int locationId;
    @SerializedName(value = "ReasonDescription")
    public String reasonDescription;
    /**
     * Dates are kept as strings.
     */
    @SerializedName(value = "ScheduledDate")
    public String scheduledDate;
    @SerializedName(value = "Comments")
    public String comments;
    @SerializedName(value = "CreatedDate")
    public String createdDate;
    @SerializedName(value = "Rating")
    public int rating;
    @SerializedName(value = "StatusType")
    public String statusType;
}
