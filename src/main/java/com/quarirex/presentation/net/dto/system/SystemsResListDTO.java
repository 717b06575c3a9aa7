package com.quarirex.presentation.net.dto.system;

import com.quarirex.presentation.net.dto.BaseResponseDTO;

import e.b.b.v.c_2;

import java.util.List;

public class SystemsResListDTO extends BaseResponseDTO {
    @c_2("PageSize")
    public long pageSize;
    @c_2("TotalCount")
    public long totalCount;
    @c_2("CurrentPage")
    public long CurrentPage;
    @c_2("TotalPages")
    public long totalPages;
    @c_2("HasNextPage")
    public boolean hasNextPage;
    @c_2("HasPreviousPage")
    public boolean hasPreviousPage;
    /**
     * Starts null; readers must check for null before iterating.
     */
    @c_2("Items")
    public List<SystemsListDTO> items=null;
}
