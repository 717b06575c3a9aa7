package com.quarirex.presentation.net.dto.service;

import e.b.b.v.c_2;

import java.util.List;

/**
 * Does not extend BaseResponseDTO and carries its own success flag. Paging values default to 0,
 * and items may be null.
 */
public class GetServiceRequestReasonsRes {
    @c_2(value = "TotalCount")
    public int totalCount;

    @c_2(value = "CurrentPage")
    public int currentPage;

    @c_2(value = "TotalPages")
    public int totalPages;

    @c_2(value = "PageSize")
    public int pageSize;

    @c_2(value = "HasPreviousPage")
    public boolean hasPreviousPage;

    @c_2(value = "HasNextPage")
    public boolean hasNextPage;

    @c_2(value = "IsSuccess")
    public boolean isSuccess;

    @c_2(value = "Items")
    public List<GetServiceDTO> items;
}
