/*
 * The reply to a follow change: the resulting follow state and whether the call succeeded.
 */
package com.quarirex.presentation.net.dto.location;

import com.google.gson.annotations.SerializedName;

public class FollowLocationListResDTO {

    @SerializedName("IsFollowed")
    public boolean isFollowed;

    @SerializedName("IsSuccess")
    public boolean isSuccess;
}
