/*
 * Incident totals for a period: the police-dispatched count and the overall incident count.
 */
package com.quarirex.presentation.net.dto.Home;

import com.google.gson.annotations.SerializedName;

public class Incidents {

    @SerializedName("PoliceDispatchedCount")
    public int toatalPoliceDispCount;

    @SerializedName("TotalCount")
    public int totalIncidentCount;

}
