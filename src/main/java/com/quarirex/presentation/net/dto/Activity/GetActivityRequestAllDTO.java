/*
 * Request body asking for one page of activities at a location, filtered by a minimum start time
 * and search text; it is filled through its setters and written by Gson under the annotated keys.
 */
package com.quarirex.presentation.net.dto.Activity;

import com.google.gson.annotations.SerializedName;

public class GetActivityRequestAllDTO {

    @SerializedName("LocationID")
    public long locationID;

    @SerializedName("MinimumStartTime")
    public String mMinimumStartTime;

    /**
     * Page number and size are primitive longs, so any value not set through the setters is sent
     * as 0.
     */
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
