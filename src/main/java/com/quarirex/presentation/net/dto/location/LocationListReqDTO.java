/*
 * A location list query whose fields are all nullable, so any subset of filters can be sent.
 */
package com.quarirex.presentation.net.dto.location;

import com.google.gson.annotations.SerializedName;

public class LocationListReqDTO {

    @SerializedName("SearchString")
    public String searchString;

    /**
     * Boxed fields stay null unless set, and default Gson leaves null fields out. For example,
     * setting only searchString and pageNumber to 1 serializes just those two keys.
     */
    @SerializedName("IsFollowed")
    public Boolean isFollowed;

    @SerializedName("PageSize")
    public Integer pageSize;

    @SerializedName("PageNumber")
    public Integer pageNumber;

    @SerializedName("LocationID")
    public Long locationID;

    @SerializedName("ServiceCompanyID")
    public Long serviceCompanyID;

    @SerializedName("MinimumStartTime")
    public String minimumStartTime;

}
