/*
 * Paged contact response: Gson fills the success flag, total count and pages, current page and
 * size, the previous and next flags, and the Items list of contacts.
 */
package com.quarirex.presentation.net.dto.system;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContactResDTO {

    @SerializedName("IsSuccess")
    public boolean isSuccess;
    @SerializedName("TotalCount")
    public long totalCount;
    @SerializedName("TotalPages")
    public long totalPages;
    @SerializedName("CurrentPage")
    public long CurrentPage;
    @SerializedName("PageSize")
    public long pageSize;
    @SerializedName("HasPreviousPage")
    public boolean hasPreviousPage;
    @SerializedName("HasNextPage")
    public boolean hasNextPage;
    @SerializedName("Items")
    public List<ContactResponseListDTO> items;
    /**
     * Has no SerializedName, so Gson uses the key contactDetails; it starts null.
     */
    public ContactResponseListDTO contactDetails = null;
}
