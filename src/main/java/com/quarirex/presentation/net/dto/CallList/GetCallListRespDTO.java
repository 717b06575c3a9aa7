/*
 * Holds a paged call-list response from Gson: page number, page count, total item count, page
 * size, previous/next flags, a success flag with a message, and the call lists themselves.
 */
package com.quarirex.presentation.net.dto.CallList;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetCallListRespDTO {

    @SerializedName("CurrentPage")
    public int currentPage;

    @SerializedName("TotalPages")
    public int totalPages;

    @SerializedName("TotalCount")
    public int totalCount;

    @SerializedName("PageSize")
    public int pageSize;

    @SerializedName("HasPreviousPage")
    public boolean hasPreviousPage;

    @SerializedName("HasNextPage")
    public boolean hasNextPage;

    @SerializedName("Message")
    public String message;

    @SerializedName("IsSuccess")
    public boolean isSuccess;



    /**
     * Each entry is a GetCallListItems. If the response omits Items, this field stays null rather
     * than an empty list.
     */
    @SerializedName("Items")
    public ArrayList<GetCallListItems> items;



}
