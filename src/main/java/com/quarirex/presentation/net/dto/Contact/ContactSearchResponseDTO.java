/*
 * Receives one page of contact search results, with Gson filling each field from the JSON key in
 * its annotation.
 */
package com.quarirex.presentation.net.dto.Contact;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContactSearchResponseDTO {

    /**
     * The Java name is capitalized, unlike its siblings, but the annotation alone fixes the JSON
     * key.
     */
    @SerializedName("CurrentPage")
    public long CurrentPage;

    @SerializedName("HasNextPage")
    public boolean hasNextPage;

    @SerializedName("HasPreviousPage")
    public boolean hasPreviousPage;

    @SerializedName("IsSuccess")
    public boolean isSuccess;

    /**
     * If the JSON has no "Items" key, Gson leaves this null rather than making it an empty list.
     */
    @SerializedName("Items")
    public List<ContactSearchResponseItems> items;

    @SerializedName("PageSize")
    public long pageSize;

    @SerializedName("TotalCount")
    public long totalCount;

    @SerializedName("TotalPages")
    public long totalPages;
}
