package com.quarirex.presentation.net.dto.notifications;

import com.quarirex.presentation.net.dto.BaseResponseDTO;

import e.b.b.v.c_2;

import java.util.ArrayList;

public class UnreadNotificationResDTO extends BaseResponseDTO {

    /**
     * Capitalised, unlike the other fields, so callers must use the name exactly as written.
     */
    @c_2(value = "CurrentPage")
    public long CurrentPage;

    @c_2(value = "TotalCount")
    public long totalCount;

    @c_2(value = "PageSize")
    public long pageSize;

    @c_2(value = "TotalPages")
    public long totalPages;

    @c_2(value = "HasPreviousPage")
    public boolean hasPreviousPage;

    @c_2(value = "HasNextPage")
    public boolean hasNextPage;

    @c_2(value = "UnreadCount")
    public long unreadCount;

    /**
     * Null until assigned.
     */
    @c_2(value = "Items")
    public ArrayList<UnreadNotification> items;

}
