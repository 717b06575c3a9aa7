/*
 * One row of an incident list, filled by Gson from the Incidents array of IncidentResponseDTO.
 * Every time and address part stays an unparsed string.
 */
package com.quarirex.presentation.net.dto.incident;

import com.google.gson.annotations.SerializedName;

public class Incident {

    @SerializedName("IncidentNumber")
    public String incidentNumber;

    @SerializedName("CID")
    public String cid;

    @SerializedName("EventDay")
    public String eventDay;

    @SerializedName("EventTime")
    public String eventTime;

    /**
     * The JSON key SystemName goes into siteAlias.
     */
    @SerializedName("SystemName")
    public String siteAlias;

    /**
     * LocationID is read into siteID as a long; if the key is missing, it reads as 0.
     */
    @SerializedName("LocationID")
    public long siteID;

    @SerializedName("Address")
    public String address;

    @SerializedName("City")
    public String city;

    @SerializedName("Zip")
    public String zip;

    @SerializedName("State")
    public String state;

    /**
     * The key Name fills siteName.
     */
    @SerializedName("Name")
    public String siteName;

    @SerializedName("ZoneType")
    public String zoneType;

    @SerializedName("ZoneNumber")
    public String zoneNumber;

    @SerializedName("ZoneArea")
    public String zoneArea;

    @SerializedName("Partition")
    public String partition;

    /**
     * The four response flags are separate primitives, so each one that is absent reads as false
     * rather than unknown.
     */
    @SerializedName("IsPoliceResponse")
    public boolean isPoliceResponse;

    @SerializedName("IsFireResponse")
    public boolean isFireResponse;

    @SerializedName("IsMedicalResponse")
    public boolean isMedicalResponse;

    @SerializedName("IsGuardResponse")
    public boolean isGuardResponse;

}
