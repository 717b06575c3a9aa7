package com.quarirex.presentation.net.dto.system;

import e.b.b.v.c_2;

import java.util.List;

public class ContactResDTO {

    @c_2("IsSuccess")
    public boolean isSuccess;
    @c_2("TotalCount")
    public long totalCount;
    @c_2("TotalPages")
    public long totalPages;
    @c_2("CurrentPage")
    public long CurrentPage;
    @c_2("PageSize")
    public long pageSize;
    @c_2("HasPreviousPage")
    public boolean hasPreviousPage;
    @c_2("HasNextPage")
    public boolean hasNextPage;
    /**
     * Holds one page of contacts. The counters above describe the paging of the whole result.
     */
    @c_2("Items")
    public List<ContactResponseListDTO> items;
    /**
     * Not annotated, and explicitly null at the start.
     */
    public ContactResponseListDTO contactDetails = null;
}
