/*
 * A page of ExceptionsResponseDTO items with paging data, an event title and an ImmixRecords
 * string list, on top of the inherited success and error fields.
 */
package com.quarirex.presentation.net.dto.Activity;

import com.quarirex.presentation.net.dto.BaseResponseDTO;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetExceptionsListResponseDTO extends BaseResponseDTO {

    @SerializedName("EventTitle")
    public String eventTitle;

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
     * Read from the ImmixRecords key; this is a separate field from the per-item immixRecordsList
     * in ExceptionsResponseDTO.
     */
    @SerializedName("ImmixRecords")
    public List<String> immixRecords;

    @SerializedName("Items")
    public List<ExceptionsResponseDTO> items;

}
