/*
 * Holds one zone's number, name, description, id and alarm and test flags as Gson reads them from
 * JSON keys, and can pass through Java serialization.
 */
package com.quarirex.presentation.net.dto.system;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Details of a system zone.
 */
public class Zone implements Serializable {

    @SerializedName("ZoneNumber")
    public String zoneNumber;
    @SerializedName("Name")
    public String name;
    @SerializedName("ZoneDescription")
    public String zoneDescription;
    @SerializedName("Id")
    public String id;
    @SerializedName("ActiveAlarm")
    public boolean activeAlarm;
    @SerializedName("InTest")
    public boolean inTest;

    /**
     * Unlike the other fields, this has no SerializedName annotation.
     */
    public boolean isZoneSelected;

}
