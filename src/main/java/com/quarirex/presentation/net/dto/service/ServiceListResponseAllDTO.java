/*
 * One page of ItemsResponseDTO rows with paging counters, on top of BaseResponseDTO fields; its
 * fields and keys are the same as ServiceListResponseDTO's.
 */
package com.quarirex.presentation.net.dto.service;

import com.quarirex.presentation.net.dto.BaseResponseDTO;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServiceListResponseAllDTO extends BaseResponseDTO {
    /**
     * The counters are primitive ints, so missing keys read as 0, while Items stays null when
     * absent.
     */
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

    @SerializedName(value = "Items")
    public List<ItemsResponseDTO> items;
}
