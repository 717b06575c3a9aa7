/*
 * A location totals reply with a success flag, a total count and a followed count.
 */
package com.quarirex.presentation.net.dto.location;

import com.google.gson.annotations.SerializedName;

public class LocationCountResDTO {

    @SerializedName("IsSuccess")
    public boolean isSuccess;

    @SerializedName("TotalCount")
    public long totalCount;

    /**
     * The explicit 0 matches Java's default, so an absent FollowedCount still reads as 0.
     */
    @SerializedName("FollowedCount")
    public long followedCount = 0;
}
