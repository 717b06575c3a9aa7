/*
 * A paged, searchable alarm query that callers fill through the setters before Gson serializes it.
 */
package com.quarirex.presentation.net.dto.incident;

import com.google.gson.annotations.SerializedName;

public class IncidentGetAlarmRequestDTO {
    /**
     * isFollowed is a boxed Boolean, so when left null, default Gson drops it from the JSON.
     * pageNumber and pageSize are primitives and are always sent, as 0 if unset.
     */
    @SerializedName("IsFollowed")
    public Boolean isFollowed;

    @SerializedName("SearchString")
    public String searchString;

    @SerializedName("PageNumber")
    public int pageNumber;

    @SerializedName("PageSize")
    public int pageSize;

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setSearchString(String searchString) {
        this.searchString = searchString;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
