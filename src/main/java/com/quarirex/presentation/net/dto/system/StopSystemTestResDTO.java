/*
 * Response body for stopping system tests. Gson maps the "SystemTests" JSON array onto a list of
 * nested SystemStopTest records, one per system. Each record holds the test window, cleared flag,
 * sequence number and zone names as raw strings and ints. The record's ten JSON keys are the same
 * ones SystemTestResponse maps.
 */
package com.quarirex.presentation.net.dto.system;

import com.quarirex.presentation.net.dto.BaseResponseDTO;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StopSystemTestResDTO extends BaseResponseDTO {
    @SerializedName("SystemTests")
    public ArrayList<SystemStopTest> stoppedSystemList;

    /**
     * Non-static inner class, so each instance is tied to an enclosing StopSystemTestResDTO;
     * EffectiveDate and ExpireDate stay unparsed strings.
     */
    class SystemStopTest{
        @SerializedName("SystemName")
        public String systemName;
        @SerializedName("SystemNumber")
        public int systemNumber;
        @SerializedName("InstallationNumber")
        public String installationNumber;
        @SerializedName("CentralStationNumber")
        public String centralStationNumber;
        @SerializedName("LocationName")
        public String locationName;
        @SerializedName("EffectiveDate")
        public String effectiveDate;
        @SerializedName("ExpireDate")
        public String expireDate;
        @SerializedName("ClearedFlag")
        public String clearedFlag;
        @SerializedName("TestSequenceNumber")
        public int testSequenceNo;
        @SerializedName("Zones")
        public ArrayList<String> zoneList;

    }
}
