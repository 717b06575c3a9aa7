/*
 * Incident counts read by Gson, with their own IsSuccess flag; missing count keys leave null, not
 * 0.
 */
package com.quarirex.presentation.net.dto.Activity;

import com.google.gson.annotations.SerializedName;

public class GetIncidentCountResponseDTO {
    @SerializedName("IsSuccess")
    public boolean mIsSuccess;

    @SerializedName("Active")
    public Long active;

    @SerializedName("Total")
    public Long total;

    @SerializedName("Dispatched")
    public Long dispatched;
}
