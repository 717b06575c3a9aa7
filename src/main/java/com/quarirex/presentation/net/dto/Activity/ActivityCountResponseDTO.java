/*
 * Holds one set of counters that Gson fills from a JSON object, each field bound to the key named
 * in its SerializedName annotation; GetCountActivityResponseAllDTO carries a list of these as its
 * Items.
 */
package com.quarirex.presentation.net.dto.Activity;

import com.google.gson.annotations.SerializedName;

public class ActivityCountResponseDTO {
    /**
     * Every counter is a primitive long, so a key missing from the JSON leaves 0, which cannot be
     * told apart from a real count of zero.
     */
    @SerializedName("Activities")
    public long activities;

    @SerializedName("Alarms")
    public long alarms;

    @SerializedName("Exceptions")
    public long exceptions;

    @SerializedName("Event_1013001")
    public long event_1013001;

    @SerializedName("Event_1013002")
    public long event_1013002;

    @SerializedName("Event_2012000")
    public long event_2012000;

    @SerializedName("Event_2013000")
    public long event_2013000;

    @SerializedName("Event_2001003")
    public long event_2001003;

    @SerializedName("Event_2001004")
    public long event_2001004;

    @SerializedName("Event_2002003")
    public long event_2002003;

    @SerializedName("Event_2002004")
    public long event_2002004;

    @SerializedName("Events")
    public long events;

    @SerializedName("Event_1005000")
    public long event_1005000;

    @SerializedName("Event_1004000")
    public long event_1004000;

    @SerializedName("Event_2020000")
    public long event_2020000;

}
