/*
 * One timed event in an incident's Events list; EventTime stays a raw string and is not parsed
 * here.
 */
package com.quarirex.presentation.net.dto.incident;

import com.google.gson.annotations.SerializedName;

public class Event {
    @SerializedName("EventDescription")
    public String eventDescription;

    @SerializedName("EventName")
    public String eventName;

    @SerializedName("EventTime")
    public String eventTime;
}
