/*
 * Serializable area record that Gson fills from keys such as AreaId, SystemStatus and Zones. It
 * holds status text and date, test and alarm flags, and a list of Zone entries.
 */
package com.quarirex.presentation.net.dto.system;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Area implements Serializable {

    @SerializedName("AreaId")
    public long areaId;
    @SerializedName("Name")
    public String name;
    @SerializedName("SystemStatus")
    public String systemStatus;
    @SerializedName("SystemStatusDate")
    public String systemStatusDate;
    @SerializedName("CentralStationNumber")
    public String centralStationNumber;
    @SerializedName("InTest")
    public boolean inTest;
    @SerializedName("ActiveAlarm")
    public boolean activeAlarm;

    @SerializedName("Zones")
    public ArrayList<Zone> zones;

    /**
     * Has no SerializedName, so Gson maps it under its own field name; it is an int flag, not a
     * boolean.
     */
    public int isSelected;
}
