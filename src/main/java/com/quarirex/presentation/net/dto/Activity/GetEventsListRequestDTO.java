/*
 * Request body for the events of one incident, filtered by start time, event type category and
 * search text.
 */
package com.quarirex.presentation.net.dto.Activity;

import com.google.gson.annotations.SerializedName;

public class GetEventsListRequestDTO {
    @SerializedName("IncidentID")
    public long incidentID;

    /**
     * EventID is a boxed Long with no setter, so it stays null unless assigned directly, while
     * IncidentID is a primitive that is sent as 0 if never set.
     */
    @SerializedName("EventID")
    public Long eventID;

    @SerializedName("MinimumStartTime")
    public String mMinimumStartTime;

    @SerializedName("EventTypeCategory")
    public String eventTypeCategory;

    @SerializedName("SearchString")
    public String searchString;

    @SerializedName("IncludeAllPages")
    public boolean includeAllPages;

    public void setIncidentID(long incidentID) {
        this.incidentID = incidentID;
    }

    public void setMinimumStartTime(String mMinimumStartTime) {
        this.mMinimumStartTime = mMinimumStartTime;
    }

    public void setSearchString(String searchString) {
        this.searchString = searchString;
    }

}
