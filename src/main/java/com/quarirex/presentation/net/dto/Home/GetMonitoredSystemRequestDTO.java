/*
 * Request body for a paged, filtered query of monitored systems. Gson writes each field under the
 * capitalised key in its annotation.
 */
package com.quarirex.presentation.net.dto.Home;

import com.google.gson.annotations.SerializedName;

public class GetMonitoredSystemRequestDTO {

    @SerializedName("MinimumStartTime")
    public String minimumStartTime;

    @SerializedName("PageSize")
    public int pageSize;

    @SerializedName("PageNumber")
    public int pageNumber;

    @SerializedName("SearchString")
    public String searchString;

    @SerializedName("IsFollowed")
    public boolean isFollowed;

    /**
     * This is the only constructor, so every instance gets all five values. With Gson's default
     * settings, a null minimumStartTime or searchString is left out of the JSON.
     */
    public GetMonitoredSystemRequestDTO(String minimumStartTime, int pageSize, int pageNumber, String searchString, boolean isFollowed) {
        this.minimumStartTime = minimumStartTime;
        this.pageSize = pageSize;
        this.pageNumber = pageNumber;
        this.searchString = searchString;
        this.isFollowed = isFollowed;
    }
}
