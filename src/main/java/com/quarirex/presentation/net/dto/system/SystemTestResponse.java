/*
 * Holds one system test's name, station, window, cleared flag and zones under the same ten JSON
 * keys as StopSystemTestResDTO.SystemStopTest. Its fields are protected with no accessors, so code
 * outside the package and its subclasses reaches them only by reflection, as Gson does.
 */
package com.quarirex.presentation.net.dto.system;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SystemTestResponse {

    @SerializedName("SystemName")
    protected String systemName;
    @SerializedName("InstallationNumber")
    protected String installationNumber;
    @SerializedName("CentralStationNumber")
    protected String centrStaionNumber;
    @SerializedName("LocationName")
    protected String locationName;
    @SerializedName("EffectiveDate")
    protected String effectiveDate;
    @SerializedName("ExpireDate")
    protected String expireDate;
    @SerializedName("ClearedFlag")
    protected String clearedFlag;
    @SerializedName("SystemNumber")
    protected int systemNumber;
    @SerializedName("Zones")
    protected ArrayList<String> zoneList;
    @SerializedName("TestSequenceNumber")
    protected int testSequenceNumber;
}
