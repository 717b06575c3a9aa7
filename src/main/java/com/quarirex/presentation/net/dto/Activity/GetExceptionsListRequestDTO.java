/*
 * Request body for a page of exceptions chosen by event type category, a list of event type IDs, a
 * followed flag, start time and search text; each field has a setter and is written by Gson under
 * its annotated key.
 */
package com.quarirex.presentation.net.dto.Activity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetExceptionsListRequestDTO {

    @SerializedName("PageNumber")
    public long pageNumber;

    @SerializedName("EventTypeCategory")
    public String eventTypeCategory;

    /**
     * The JSON key is the singular EventTypeID, yet it holds a list of strings, so the server
     * receives an array under that name.
     */
    @SerializedName("EventTypeID")
    public List<String> eventTypeID;

    /**
     * Starts as false, so the request is sent with false unless setIsFollowed is called.
     */
    @SerializedName("IsFollowed")
    public boolean isFollowed;

    @SerializedName("PageSize")
    public long pageSize;

    @SerializedName("MinimumStartTime")
    public String mMinimumStartTime;

    @SerializedName("SearchString")
    public String searchString;

    public void setPageNumber(long pageNumber) {this.pageNumber = pageNumber; }

    public void setEventTypeCategory(String eventTypeCategory) {
        this.eventTypeCategory = eventTypeCategory;
    }

    public void setEventTypeID(List<String> eventTypeID) {
        this.eventTypeID = eventTypeID;
    }

    public void setIsFollowed(boolean followed) { isFollowed = followed; }

    public void setPageSize(long pageSize) {
        this.pageSize = pageSize;
    }

    public void setMinimumStartTime(String mMinimumStartTime) {
        this.mMinimumStartTime = mMinimumStartTime;
    }

    public void setSearchString(String searchString) {
        this.searchString = searchString;
    }

}
