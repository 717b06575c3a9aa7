/*
 * A paged inspection query on top of BaseRequestDTO, filtered by equipment, minimum start time,
 * search text, status type and service request type.
 */
package com.quarirex.presentation.net.dto.inspections;

import com.quarirex.presentation.net.dto.BaseRequestDTO;

import com.google.gson.annotations.SerializedName;

public class InspectionReqDTO extends BaseRequestDTO {

    /**
     * equipmentID is a primitive long, so an unset value is sent as 0 rather than left out. A null
     * string filter is omitted by default Gson, so only the filters that are set reach the JSON.
     */
    @SerializedName("EquipmentId")
    public long equipmentID;

    @SerializedName("MinimumStartTime")
    public String minimumStartTime;

    @SerializedName("PageSize")
    public int pageSize;

    @SerializedName("PageNumber")
    public int pageNumber;

    @SerializedName("SearchString")
    public String searchString;

    @SerializedName("StatusType")
    public String statusType;

    @SerializedName("ServiceRequestType")
    public String serviceRequestType;

}
