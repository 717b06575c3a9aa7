/*
 * The full record of one inspection or service request, decoded by Gson on top of the
 * BaseResponseDTO fields. Every date stays a raw string.
 */
package com.quarirex.presentation.net.dto.inspections;

import com.quarirex.presentation.net.dto.BaseResponseDTO;

import com.google.gson.annotations.SerializedName;

public class InspectionDetailsResponseDTO extends BaseResponseDTO {

    @SerializedName("LocationAddress")
    public String locationAddress;

    /**
     * LocationID is an int here, while the location lists use long IDs, so a value outside the int
     * range will not decode into this field.
     */
    @SerializedName("LocationID")
    public int locationID;

    @SerializedName("NextTest")
    public String nextTest;

    @SerializedName("LastTest")
    public String lastTest;

    @SerializedName("LocationName")
    public String locationName;

    @SerializedName("TestInterval")
    public int testInterval;

    @SerializedName("SystemId")
    public String systemID;

    @SerializedName("SystemName")
    public String systemName;

    @SerializedName("CID")
    public String cid;

    @SerializedName("Description")
    public String description;

    @SerializedName("FormattedAddress")
    public String formattedAddress;

    @SerializedName("RequestedBy")
    public String requestedBy;

    @SerializedName("Status")
    public String status;

    @SerializedName("ServiceRequestNumber")
    public String serviceRequestNumber;

    @SerializedName("ScheduledDate")
    public String scheduledDate;

    /**
     * The key CompletedDate is read into completeDate.
     */
    @SerializedName("CompletedDate")
    public String completeDate;

    @SerializedName("CreatedDate")
    public String createdDate;

    /**
     * TechnicianID arrives as a string, not a number.
     */
    @SerializedName("TechnicianID")
    public String technicianId;
}
