/*
 * Details for one incident, read by Gson on top of BaseResponseDTO. It has the same site and zone
 * fields as Incident, plus SystemId and an Events timeline.
 */
package com.quarirex.presentation.net.dto.incident;

import com.quarirex.presentation.net.dto.BaseResponseDTO;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class IncidentDetailsResponseDTO extends BaseResponseDTO {
    @SerializedName("IncidentNumber")
    public String incidentNumber;

    @SerializedName("SystemId")
    public String systemID;

    @SerializedName("CID")
    public String cid;

    @SerializedName("EventDay")
    public String eventDay;

    @SerializedName("EventTime")
    public String eventTime;

    /**
     * As in Incident, SystemName goes into siteAlias and Name goes into siteName.
     */
    @SerializedName("SystemName")
    public String siteAlias;

    @SerializedName("Partition")
    public String partition;

    @SerializedName("ZoneType")
    public String zoneType;

    @SerializedName("ZoneNumber")
    public String zoneNumber;

    @SerializedName("ZoneArea")
    public String zoneArea;

    @SerializedName("IsPoliceResponse")
    public boolean isPoliceResponse;

    @SerializedName("IsFireResponse")
    public boolean isFireResponse;

    @SerializedName("IsMedicalResponse")
    public boolean isMedicalResponse;

    @SerializedName("IsGuardResponse")
    public boolean isGuardResponse;

    /**
     * Here the site ID comes from the key SiteID, whereas Incident reads it from LocationID.
     */
    @SerializedName("SiteID")
    public long siteID;

    @SerializedName("Address")
    public String address;

    @SerializedName("City")
    public String city;

    @SerializedName("Zip")
    public String zip;

    @SerializedName("State")
    public String state;

    @SerializedName("Name")
    public String siteName;

    /**
     * Events decodes into an ArrayList of Event. If the key is absent, the field stays null, so
     * check it before iterating.
     */
    @SerializedName("Events")
    public ArrayList<Event> events;

}
