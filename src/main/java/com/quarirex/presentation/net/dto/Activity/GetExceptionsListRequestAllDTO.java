/*
 * Request body for one page of exceptions at a location, narrowed by a minimum start time, search
 * text and a list of activity types; the setters fill it and Gson writes each field under its
 * annotated key.
 */
package com.quarirex.presentation.net.dto.Activity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetExceptionsListRequestAllDTO {

    @SerializedName("LocationID")
    public long locationID;

    @SerializedName("MinimumStartTime")
    public String mMinimumStartTime;

    @SerializedName("PageNumber")
    public long pageNumber;

    @SerializedName("SearchString")
    public String searchString;

    @SerializedName("PageSize")
    public long pageSize;

    @SerializedName("ActivityTypes")
    public List<String> activityTypes;

    public void setLocationID(long locationID) {
        this.locationID = locationID;
    }

    public void setMinimumStartTime(String mMinimumStartTime) {
        this.mMinimumStartTime = mMinimumStartTime;
    }

    /**
     * The caller's list is stored by reference, not copied, so edits to it made after this call
     * but before serialization are what gets sent.
     */
    public void setActivityTypes(List<String> activityTypes) {this.activityTypes = activityTypes; }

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
