/*
 * One page of notifications with its paging counters and an unread count, on top of
 * BaseResponseDTO's fields.
 */
package com.quarirex.presentation.net.dto.notifications;

import com.quarirex.presentation.net.dto.BaseResponseDTO;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class UnreadNotificationResDTO extends BaseResponseDTO {

    /**
     * The field name starts with a capital letter, but the annotation fixes the JSON key, so
     * renaming the field does not change parsing.
     */
    @SerializedName(value = "CurrentPage")
    public long CurrentPage;

    @SerializedName(value = "TotalCount")
    public long totalCount;

    @SerializedName(value = "PageSize")
    public long pageSize;

    @SerializedName(value = "TotalPages")
    public long totalPages;

    @SerializedName(value = "HasPreviousPage")
    public boolean hasPreviousPage;

    @SerializedName(value = "HasNextPage")
    public boolean hasNextPage;

    /**
     * Read from its own key, and nothing here derives it from totalCount or items.
     */
    @SerializedName(value = "UnreadCount")
    public long unreadCount;

    @SerializedName(value = "Items")
    public ArrayList<UnreadNotification> items;

}
