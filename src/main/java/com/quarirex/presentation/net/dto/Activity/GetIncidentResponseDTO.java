/*
 * A page of IncidentResponseDTO items with paging data and the success and error fields inherited
 * from BaseResponseDTO, filled by Gson from the annotated keys.
 */
package com.quarirex.presentation.net.dto.Activity;

import com.quarirex.presentation.net.dto.BaseResponseDTO;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetIncidentResponseDTO extends BaseResponseDTO{
    @SerializedName("CurrentPage")
    public long CurrentPage;

    @SerializedName("HasNextPage")
    public boolean hasNextPage;

    @SerializedName("HasPreviousPage")
    public boolean hasPreviousPage;

    @SerializedName("PageSize")
    public long pageSize;

    @SerializedName("TotalCount")
    public long totalCount;

    @SerializedName("TotalPages")
    public long totalPages;

    /**
     * Items stays null when the key is missing from the JSON.
     */
    @SerializedName("Items")
    public List<IncidentResponseDTO> items;

}
