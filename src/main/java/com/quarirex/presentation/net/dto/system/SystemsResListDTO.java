/*
 * Paged response whose items are SystemsListDTO entries; its six paging fields match those in
 * SystemResponseDTO and SystemDetailsResDTO, which differ only in item type.
 */
package com.quarirex.presentation.net.dto.system;

import com.quarirex.presentation.net.dto.BaseResponseDTO;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SystemsResListDTO extends BaseResponseDTO {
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
    /**
     * Null when the response has no "Items" key.
     */
    @SerializedName("Items")
    public List<SystemsListDTO> items=null;
}
