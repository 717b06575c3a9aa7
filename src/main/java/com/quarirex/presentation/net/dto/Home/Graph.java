/*
 * One dated chart point with incident and police-dispatch counts; the date stays the raw JSON
 * string.
 */
package com.quarirex.presentation.net.dto.Home;

import com.google.gson.annotations.SerializedName;

public class Graph {

    @SerializedName("Date")
    public String date;

    @SerializedName("IncidentCount")
    public int incidentCount;

    @SerializedName("PoliceDispatched")
    public int policeDispatched;
}
