/*
 * A paged, searchable location-with-equipment query, scoped by user, follow state and minimum
 * start time.
 */
package com.quarirex.presentation.net.dto.location;

import com.google.gson.annotations.SerializedName;

public class LocationListEquipmentReqDTO  {

    /**
     * userId and the page fields are primitives, so each is always sent, as 0 when unset, and
     * isFollowed goes out as false.
     */
    @SerializedName("UserId")
    public long userId;

    @SerializedName("SearchString")
    public String searchString;

    @SerializedName("IsFollowed")
    public boolean isFollowed;

    @SerializedName("MinimumStartTime")
    public String minimumStartTime;

    @SerializedName("PageNumber")
    public int pageNumber;

    @SerializedName("PageSize")
    public int pageSize;

}
