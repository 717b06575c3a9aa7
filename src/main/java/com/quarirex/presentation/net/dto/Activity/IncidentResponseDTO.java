/*
 * One incident as read from JSON, with its number and start time, active and dispatched flags,
 * system and zone details and full location; GetIncidentResponseDTO carries a page of these.
 */
package com.quarirex.presentation.net.dto.Activity;

import com.google.gson.annotations.SerializedName;

public class IncidentResponseDTO {

    @SerializedName("IncidentID")
    public long incidentID;

    @SerializedName("IncidentStartTime")
    public String incidentStartTime;

    /**
     * IncidentNumber is a long here, whereas ExceptionsResponseDTO reads the same key as a String;
     * a quoted number such as "12" still parses, but a non-numeric value does not.
     */
    @SerializedName("IncidentNumber")
    public long incidentNumber;

    @SerializedName("IsActive")
    public boolean isActive;

    @SerializedName("IsDispatched")
    public boolean isDispatched;

    @SerializedName("SystemID")
    public String systemNumber;

    @SerializedName("SystemName")
    public String  systemName;

    @SerializedName("ZoneNumber")
    public String zoneNumber;

    @SerializedName("ZoneType")
    public String zoneType;

    @SerializedName("ZoneArea")
    public String zoneArea;

    @SerializedName("SiteName")
    public String siteName;

    @SerializedName("LocationName")
    public String locationName;

    @SerializedName("LocationAddress")
    public String locationAddress;

    @SerializedName("LocationAddress2")
    public String locationAddress2;

    @SerializedName("LocationCity")
    public String locationCity;

    @SerializedName("LocationState")
    public String locationState;

    @SerializedName("LocationZip")
    public String locationZip;

    /**
     * HasVideo is a boolean here but an int in ActivityResponseDTO, so this class needs a JSON
     * true or false literal for that key.
     */
    @SerializedName("HasVideo")
    public boolean hasVideo;

    @SerializedName("IncidentDescription")
    public String incidentDescription;

    @SerializedName("FormattedIncidentStartTime")
    public String formattedIncidentStartTime;

    @SerializedName("Employee")
    public String employee;

    @SerializedName("FormattedAddress")
    public String formattedAddress;
}
