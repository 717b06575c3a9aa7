/*
 * Paged response for system details: Gson fills items with SystemResponseDetails rows and fills
 * the six paging fields with counts and next/previous flags for the returned page.
 */
package com.quarirex.presentation.net.dto.system;

import com.quarirex.presentation.net.dto.BaseResponseDTO;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SystemDetailsResDTO extends BaseResponseDTO {

    /**
     * Stays null if the JSON has no "Items" key.
     */
    @SerializedName("Items")
    public List<SystemResponseDetails> items;
    @SerializedName("PageSize")
    public long pageSize;
    @SerializedName("TotalCount")
    public long totalCount;
    @SerializedName("CurrentPage")
    public long CurrentPage;
    @SerializedName("TotalPages")
    public long totalPages;
    @SerializedName("HasNextPage")
    public boolean hasNextPage;
    @SerializedName("HasPreviousPage")
    public boolean hasPreviousPage;
}
