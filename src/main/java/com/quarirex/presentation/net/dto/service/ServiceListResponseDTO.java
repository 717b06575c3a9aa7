/*
 * One page of ItemsResponseDTO rows with paging counters, on top of BaseResponseDTO fields, read
 * by Gson under the same keys as ServiceListResponseAllDTO.
 */
package com.quarirex.presentation.net.dto.service;

import com.quarirex.presentation.net.dto.BaseResponseDTO;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServiceListResponseDTO extends BaseResponseDTO {
    @SerializedName(value = "TotalCount")
    public int totalCount;

    @SerializedName(value = "CurrentPage")
    public int currentPage;

    @SerializedName(value = "TotalPages")
    public int totalPages;

    @SerializedName(value = "PageSize")
    public int pageSize;

    @SerializedName(value = "HasPreviousPage")
    public boolean hasPreviousPage;

    @SerializedName(value = "HasNextPage")
    public boolean hasNextPage;

    /**
     * Stays null when the response has no Items key, so check it before iterating.
     */
    @SerializedName(value = "Items")
    public List<ItemsResponseDTO> items;

}
