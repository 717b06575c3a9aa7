/*
 * Holds one page of contacts from a JSON body: the "Items" list of
 * MasterMindContactResponseListDTO entries, paging data and a success flag.
 */
package com.quarirex.presentation.net.dto.system;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MasterMindContactResDTO {


    @SerializedName("CurrentPage")
    public long CurrentPage;

    @SerializedName("HasNextPage")
    public boolean hasNextPage;

    @SerializedName("HasPreviousPage")
    public boolean hasPreviousPage;

    @SerializedName("IsSuccess")
    public boolean isSuccess;

    @SerializedName("Items")
    public List<MasterMindContactResponseListDTO> items;

    @SerializedName("PageSize")
    public long pageSize;

    @SerializedName("TotalCount")
    public long totalCount;

    @SerializedName("TotalPages")
    public long totalPages;


    public ContactResponseListDTO contactDetails = null;

}
