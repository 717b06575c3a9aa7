/*
 * Request body for a page of incidents, filtered by dispatched, followed and active flags plus
 * start time and search text; each field has a setter and Gson writes it under its annotated key.
 */
package com.quarirex.presentation.net.dto.Activity;

import com.google.gson.annotations.SerializedName;

public class GetIncidentListRequestDTO {

    @SerializedName("PageNumber")
    public long pageNumber;

    @SerializedName("SearchString")
    public String searchString;

    @SerializedName("Dispatched")
    public boolean mDispatched;

    @SerializedName("IsFollowed")
    public boolean isFollowed;

    /**
     * Here isActive is a primitive boolean, so it is always sent and is false by default;
     * GetIncidentCountRequestDTO uses a boxed Boolean for the same key.
     */
    @SerializedName("IsActive")
    public boolean isActive;

    @SerializedName("PageSize")
    public long pageSize;

    @SerializedName("MinimumStartTime")
    public String mMinimumStartTime;


    public void setPageNumber(long pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setMinimumStartTime(String mMinimumStartTime) {
        this.mMinimumStartTime = mMinimumStartTime;
    }

    public void setIsActive(boolean active) {
        isActive = active;
    }

    public void setPageSize(long pageSize) {
        this.pageSize = pageSize;
    }

    public void setSearchString(String searchString) {
        this.searchString = searchString;
    }

    public void setDispatched(boolean dispatched) {
        mDispatched = dispatched;
    }

    public void setIsFollowed(boolean followed) { isFollowed = followed; }

}
