/*
 * Marks a batch of locations as followed or unfollowed in one request, filled through the two
 * setters.
 */
package com.quarirex.presentation.net.dto.location;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FollowLocationListReqDTO {

    @SerializedName("IsFollowed")
    public boolean isFollowed;

    /**
     * Sent as a JSON array of IDs under the singular key LocationID.
     */
    @SerializedName("LocationID")
    public List<Long> locationID;

    public void setLocationID(List<Long> locationID) {
        this.locationID = locationID;
    }

    /**
     * If this setter is never called, the request carries false.
     */
    public void setFollowed(boolean followed) {
        isFollowed = followed;
    }
}
