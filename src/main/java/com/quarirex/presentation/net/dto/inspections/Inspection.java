package com.quarirex.presentation.net.dto.inspections;

import com.google.gson.annotations.SerializedName;

/**
 * One inspection row, shared by the fire and preventative responses. All dates stay strings, and
 * nothing here parses them.
 */
public class Inspection {

    /**
     * The CID.
     */
    @SerializedName("Cid")
    public String cid;

    /**
     * The comments.
     */
    @SerializedName("Comments")
    public String comments;

    /**
     * The created date.
     */
    @SerializedName("CreatedDate")
    public String createdDate;

    /**
     * The location id.
     */
    @SerializedName("LocationId")
    public int locationId;

    /**
     * The location name.
     */
    @SerializedName("LocationName")
    public String locationName;

    /**
     * The rating.
     */
    @SerializedName("Rating")
    public int rating;

    /**
     * The reason description.
     */
    @SerializedName("ReasonDescription")
    public String reasonDescription;

    /**
     * The schedule date.
     */
    @SerializedName("ScheduledDate")
    public String scheduleDate;

    /**
     * The status.
     */
    @SerializedName("Status")
    public String status;

    /**
     * The status type.
     */
    @SerializedName("StatusType")
    public String statusType;

    /**
     * serviceRequestId is an int, while serviceRequestNumber is a separate string key.
     */
    @SerializedName("ServiceRequestId")
    public int serviceRequestId;

    @SerializedName("ServiceRequestNumber")
    public String serviceRequestNumber;
}
