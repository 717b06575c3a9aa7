package com.quarirex.presentation.net.dto.system;

import com.quarirex.presentation.net.dto.BaseResponseDTO;

import e.b.b.v.c_2;

import java.util.List;

/**
 * Paged response: the page counters describe the list in items, which stays null until assigned.
 */
public class SystemDetailsResDTO extends BaseResponseDTO {

    @c_2("Items")
    public List<SystemResponseDetails> items;
    @c_2("PageSize")
    public long pageSize;
    @c_2("TotalCount")
    public long totalCount;
    /**
     * Capitalised unlike its sibling fields; code reading it must use this exact name.
     */
    @c_2("CurrentPage")
    public long CurrentPage;
    @c_2("TotalPages")
    public long totalPages;
    @c_2("HasNextPage")
    public boolean hasNextPage;
    @c_2("HasPreviousPage")
    public boolean hasPreviousPage;
}
