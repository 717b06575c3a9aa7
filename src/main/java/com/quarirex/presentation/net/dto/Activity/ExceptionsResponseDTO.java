/*
 * Describes one exception event as Gson reads it from JSON, joining event, incident, location and
 * zone details; GetExceptionsListResponseDTO carries a page of these in Items. The three IDs are
 * boxed Long, so a missing key leaves null rather than 0, and callers must check for null before
 * unboxing them.
 */
package com.quarirex.presentation.net.dto.Activity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExceptionsResponseDTO  {

    @SerializedName("EventID")
    public Long eventID;

    @SerializedName("EventTypeID")
    public Long eventTypeID;

    @SerializedName("PanelID")
    public Long panelID;

    /**
     * This field has no SerializedName, so under Gson's default naming it is read from a key
     * spelled exactly immixRecordsList; it is separate from the ImmixRecords list on the page
     * response.
     */
    public List<String> immixRecordsList;

    @SerializedName("EventName")
    public String eventName;

    @SerializedName("EventType")
    public String eventType;

    @SerializedName("EventTitle")
    public String eventTitle;

    @SerializedName("EventDescription")
    public String eventDescription;

    @SerializedName("EventTypeTag")
    public String eventTypeTag;

    @SerializedName("EventIcon")
    public String eventIcon;

    @SerializedName("LocationName")
    public String locationName;

    @SerializedName("Area")
    public String area;

    @SerializedName("Employee")
    public String employee;

    @SerializedName("SystemName")
    public String  systemName;

    /**
     * The JSON key SystemID lands in a field named systemNumber, the same pairing
     * IncidentResponseDTO uses.
     */
    @SerializedName("SystemID")
    public String systemNumber;

    @SerializedName("LocationAddress")
    public String locationAddress;

    @SerializedName("EventTime")
    public String eventTime;

    @SerializedName("IncidentDescription")
    public String incidentDescription;

    @SerializedName("IncidentNumber")
    public String incidentNumber;

    @SerializedName("IncidentStartTime")
    public String incidentStartTime;

    @SerializedName("ZoneNumber")
    public String zoneNumber;

    @SerializedName("TimeZone")
    public String timeZone;

    @SerializedName("IsActive")
    public boolean isActive;
}
