package com.quarirex.presentation.net.dto.system;

import e.b.b.v.c_2;

import java.io.Serializable;
import java.util.ArrayList;

public class Area implements Serializable {

    @c_2("AreaId")
    public long areaId;
    @c_2("Name")
    public String name;
    @c_2("SystemStatus")
    public String systemStatus;
    @c_2("SystemStatusDate")
    public String systemStatusDate;
    @c_2("CentralStationNumber")
    public String centralStationNumber;
    @c_2("InTest")
    public boolean inTest;
    @c_2("ActiveAlarm")
    public boolean activeAlarm;

    /**
     * Stays null until assigned, so check for null before iterating.
     */
    @c_2("Zones")
    public ArrayList<Zone> zones;

    /**
     * Not annotated, unlike the fields above. It is an int flag that defaults to 0.
     */
    public int isSelected;
}
