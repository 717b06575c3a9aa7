/*
 * A page of GetZoneDTO items with paging data and inherited success and error fields; because
 * GetZoneDTO compares by masZoneId, putting the items into a set collapses zones that share a
 * MasZoneID.
 */
package com.quarirex.presentation.net.dto.Activity;

import com.quarirex.presentation.net.dto.BaseResponseDTO;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetZoneResponseDTO extends BaseResponseDTO{
    @SerializedName("CurrentPage") public long CurrentPage;

    @SerializedName("TotalPages") public long totalPages;

    @SerializedName("TotalCount") public long totalCount;

    @SerializedName("PageSize") public long pageSize;

    @SerializedName("HasPreviousPage") public boolean hasPreviousPage;

    @SerializedName("HasNextPage") public boolean hasNextPage;

    @SerializedName("Items") public List<GetZoneDTO> items;
}
