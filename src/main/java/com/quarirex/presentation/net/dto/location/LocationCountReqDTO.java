/*
 * Asks for location counts. Both flags are primitives, so each is always sent, and each is false
 * unless set.
 */
package com.quarirex.presentation.net.dto.location;

import com.google.gson.annotations.SerializedName;

public class LocationCountReqDTO {

    @SerializedName("IncludeAllPages")
    public boolean includeAllPages;

    @SerializedName("IsFollowed")
    public boolean isFollowed;

}
