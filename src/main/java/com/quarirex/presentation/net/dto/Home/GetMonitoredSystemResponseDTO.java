/*
 * Holds counts of monitored systems by state, plus a success flag, as read by Gson. A key missing
 * from the JSON leaves its int at 0 and the flag false.
 */
package com.quarirex.presentation.net.dto.Home;

import com.google.gson.annotations.SerializedName;

public class GetMonitoredSystemResponseDTO {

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

    @SerializedName("MonitoredCount")
    public int monitoredCount;

    @SerializedName("TotalCount")
    public int totalCount;
}
