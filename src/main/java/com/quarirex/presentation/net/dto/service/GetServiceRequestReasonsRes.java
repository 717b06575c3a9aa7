/*
 * One page of service request reasons with paging counters and its own IsSuccess flag. Unlike the
 * other list responses here, it does not extend BaseResponseDTO.
 */
package com.quarirex.presentation.net.dto.service;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetServiceRequestReasonsRes {
    /**
     * The counters and flags are primitives, so a missing key reads as 0 or false rather than
     * null.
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

    @SerializedName(value = "IsSuccess")
    public boolean isSuccess;

    @SerializedName(value = "Items")
    public List<GetServiceDTO> items;
}
