/*
 * One week of chart data: its dated points in graph and that week's incident totals.
 */
package com.quarirex.presentation.net.dto.Home;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Week {

    @SerializedName("Graph")
    public ArrayList<Graph> graph;

    @SerializedName("Incidents")
    public Incidents incidents;
}
