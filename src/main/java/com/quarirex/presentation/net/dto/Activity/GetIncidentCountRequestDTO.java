/*
 * Request body for incident counts, built only through its three constructors since it has no
 * setters. All three set start time, page size, page number, search text and the followed flag;
 * the second also sets the event type list and the third the IsActive flag, so the constructors
 * set at most one of those two.
 */
package com.quarirex.presentation.net.dto.Activity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetIncidentCountRequestDTO {
    @SerializedName("MinimumStartTime")
    public String minimumStartTime;

    @SerializedName("PageSize")
    public int pageSize;

    @SerializedName("PageNumber")
    public int pageNumber;

    @SerializedName("SearchString")
    public String searchString;

    @SerializedName("IsFollowed")
    public boolean isFollowed;

    @SerializedName("EventTypeID")
    public List<String>eventTypeID;

    /**
     * Boxed Boolean: it stays null unless the third constructor is used, whereas the primitive
     * isFollowed always holds a value.
     */
    @SerializedName("IsActive")
    public Boolean isActive;


    public GetIncidentCountRequestDTO(String minimumStartTime, int pageSize, int pageNumber, String searchString, boolean isFollowed) {
        this.minimumStartTime = minimumStartTime;
        this.pageSize = pageSize;
        this.pageNumber = pageNumber;
        this.searchString = searchString;
        this.isFollowed = isFollowed;
    }

    public GetIncidentCountRequestDTO(String minimumStartTime, int pageSize, int pageNumber, String searchString, boolean isFollowed,
                                      List<String> eventTypeID) {
        this.minimumStartTime = minimumStartTime;
        this.pageSize = pageSize;
        this.pageNumber = pageNumber;
        this.searchString = searchString;
        this.isFollowed = isFollowed;
        this.eventTypeID = eventTypeID;
    }

    /**
     * The isArchiving argument is what is stored in isActive and sent under IsActive; a null last
     * argument can only match the List constructor, since a boolean cannot be null.
     */
    public GetIncidentCountRequestDTO(String minimumStartTime, int pageSize, int pageNumber, String searchString, boolean isFollowed,
                                      boolean isArchiving) {
        this.minimumStartTime = minimumStartTime;
        this.pageSize = pageSize;
        this.pageNumber = pageNumber;
        this.searchString = searchString;
        this.isFollowed = isFollowed;
        this.isActive = isArchiving;
    }
}
