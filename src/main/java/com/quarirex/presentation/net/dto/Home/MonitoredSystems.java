/*
 * Monitored-system counts nested in the home count response, using the same keys as
 * GetMonitoredSystemResponseDTO except MonitoredCount.
 */
package com.quarirex.presentation.net.dto.Home;

import com.google.gson.annotations.SerializedName;

public class MonitoredSystems {

    @SerializedName("ArmedCount")
    public int armedCount;

    @SerializedName("DisarmedCount")
    public int disarmedCount;

    @SerializedName("FollowedCount")
    public int followedCount;

    @SerializedName("InTestCount")
    public int inTestCount;

    @SerializedName("IsSuccess")
    public boolean isSuccess;

    @SerializedName("TotalCount")
    public int totalCount;

}
