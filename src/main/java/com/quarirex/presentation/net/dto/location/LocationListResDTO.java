/*
 * One page of locations as LocationItemsList rows, with paging metadata.
 */
package com.quarirex.presentation.net.dto.location;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LocationListResDTO  {

    @SerializedName("IsSuccess")
    public boolean isSuccess;

    /**
     * TotalCount is an int, while TotalPages, CurrentPage and PageSize are longs.
     */
    @SerializedName("TotalCount")
    public int totalCount;

    @SerializedName("TotalPages")
    public long totalPages;

    @SerializedName("CurrentPage")
    public long CurrentPage;

    @SerializedName("PageSize")
    public long pageSize;

    /**
     * The has-previous and has-next flags come from the server; nothing here derives them from
     * CurrentPage and TotalPages.
     */
    @SerializedName("HasPreviousPage")
    public boolean hasPreviousPage;

    @SerializedName("HasNextPage")
    public boolean hasNextPage;

    @SerializedName("Items")
    public List<LocationItemsList> items;

}
