package com.quarirex.presentation.net.dto.system;

import e.b.b.v.c_2;

import java.io.Serializable;

/**
 * Serializable; every field is a String, boolean or int, so all of them go with the object.
 */
public class SystemTestDTO implements Serializable {
    @c_2("StartDate")
    public String startDate;
    @c_2("EndDate")
    public String endDate;
    @c_2("CentralStationNumber")
    public String centralStationNumber;
    @c_2("InstallationNumber")
    public String installationNumber;
    @c_2("InTest")
    public boolean inTest;
    @c_2("TestZones")
    public String testZones;
    @c_2("SystemId")
    public String systemId;
    @c_2("TestSequenceNumber")
    public int testSequenceNumber;
}
