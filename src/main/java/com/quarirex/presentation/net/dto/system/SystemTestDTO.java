/*
 * Carries one system test: start and end dates, station and installation numbers, zones as a
 * single string, and a sequence number. It is Serializable, so instances can pass through Java
 * object serialization.
 */
package com.quarirex.presentation.net.dto.system;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SystemTestDTO implements Serializable {
    @SerializedName("StartDate")
    public String startDate;
    @SerializedName("EndDate")
    public String endDate;
    @SerializedName("CentralStationNumber")
    public String centralStationNumber;
    @SerializedName("InstallationNumber")
    public String installationNumber;
    @SerializedName("InTest")
    public boolean inTest;
    @SerializedName("TestZones")
    public String testZones;
    @SerializedName("SystemId")
    public String systemId;
    @SerializedName("TestSequenceNumber")
    public int testSequenceNumber;
}
