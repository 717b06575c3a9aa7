package com.quarirex.presentation.net.dto.service;

import com.quarirex.presentation.net.dto.BaseResponseDTO;

import e.b.b.v.c_2;

import java.util.List;

/**
 * Same shape as ServiceListResponseDTO. Both hold ItemsResponseDTO entries, with paging values
 * defaulting to 0 and false.
 */
public class ServiceListResponseAllDTO extends BaseResponseDTO {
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

    @c_2(value = "Items")
    public List<ItemsResponseDTO> items;
}
