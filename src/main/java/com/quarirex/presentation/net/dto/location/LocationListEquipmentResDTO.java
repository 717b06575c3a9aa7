/*
 * One page of locations with their equipment, plus paging metadata and totals for monitored and
 * all systems.
 */
package com.quarirex.presentation.net.dto.location;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LocationListEquipmentResDTO  {

    @SerializedName("IsSuccess")
    public boolean isSuccess;

    /**
     * totalCount is an int, while the page fields are longs.
     */
    @SerializedName("TotalCount")
    public int totalCount;

    @SerializedName("TotalPages")
    public long totalPages;

    /**
     * The capitalized field name does not matter to Gson, which maps it through SerializedName.
     */
    @SerializedName("CurrentPage")
    public long CurrentPage;

    @SerializedName("PageSize")
    public long pageSize;

    @SerializedName("HasPreviousPage")
    public boolean hasPreviousPage;

    @SerializedName("HasNextPage")
    public boolean hasNextPage;

    @SerializedName("TotalMonitoredSystemCount")
    public int totalMonitoredSystemCount;

    @SerializedName("TotalSystemCount")
    public int totalSystemCount;

    /**
     * Items decodes into LocationItemsEquipmentList rows, and is null when the key is absent.
     */
    @SerializedName("Items")
    public List<LocationItemsEquipmentList> items;

}
