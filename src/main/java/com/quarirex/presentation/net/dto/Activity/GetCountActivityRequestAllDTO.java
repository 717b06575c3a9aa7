/*
 * Request body for activity counts, carrying the same five keys as GetActivityRequestAllDTO, set
 * through its setters and written by Gson under the annotated names.
 */
package com.quarirex.presentation.net.dto.Activity;

import com.google.gson.annotations.SerializedName;

public class GetCountActivityRequestAllDTO {

    @SerializedName("LocationID")
    public long locationID;

    /**
     * The start time is a String sent unchanged; nothing here formats or checks it, so the caller
     * must supply the form the server expects.
     */
    @SerializedName("MinimumStartTime")
    public String mMinimumStartTime;

    @SerializedName("PageNumber")
    public long pageNumber;

    @SerializedName("SearchString")
    public String searchString;

    @SerializedName("PageSize")
    public long pageSize;

    public void setLocationID(long locationID) {
        this.locationID = locationID;
    }

    public void setMinimumStartTime(String mMinimumStartTime) {
        this.mMinimumStartTime = mMinimumStartTime;
    }

    public void setPageNumber(long pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setSearchString(String searchString) {
        this.searchString = searchString;
    }

    public void setPageSize(long pageSize) {
        this.pageSize = pageSize;
    }

}
