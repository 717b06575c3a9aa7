/*
 * Request body for a paged service-request query scoped to one location. There is only the
 * implicit no-argument constructor, so callers assign the public fields directly, and locationID
 * stays 0 unless set.
 */
package com.quarirex.presentation.net.dto.Home;

import com.google.gson.annotations.SerializedName;

public class GetServiceRequestOpenCloseDTO {

    @SerializedName("LocationID")
    public long locationID;

    @SerializedName("MinimumStartTime")
    public String minimumStartTime;

    @SerializedName("PageNumber")
    public int pageNumber;

    @SerializedName("PageSize")
    public int pageSize;

    @SerializedName("SearchString")
    public String searchString;

    @SerializedName("ServiceRequestType")
    public String serviceRequestType;

    @SerializedName("StatusType")
    public String statusType;

}
