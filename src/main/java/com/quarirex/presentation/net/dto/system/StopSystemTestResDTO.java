package com.quarirex.presentation.net.dto.system;

import com.quarirex.presentation.net.dto.BaseResponseDTO;

import e.b.b.v.c_2;

import java.util.ArrayList;

/**
 * Paged lists elsewhere in this package are List fields; this one is an ArrayList field.
 */
public class StopSystemTestResDTO extends BaseResponseDTO {
    @c_2("SystemTests")
    public ArrayList<SystemStopTest> stoppedSystemList;

    /**
     * Non-static inner class: each SystemStopTest holds a hidden reference to an enclosing
     * StopSystemTestResDTO.
     */
    class SystemStopTest{
        @c_2("SystemName")
        public String systemName;
        @c_2("SystemNumber")
        public int systemNumber;
        @c_2("InstallationNumber")
        public String installationNumber;
        @c_2("CentralStationNumber")
        public String centralStationNumber;
        @c_2("LocationName")
        public String locationName;
        @c_2("EffectiveDate")
        public String effectiveDate;
        @c_2("ExpireDate")
        public String expireDate;
        @c_2("ClearedFlag")
        public String clearedFlag;
        @c_2("TestSequenceNumber")
        public int testSequenceNo;
        @c_2("Zones")
        public ArrayList<String> zoneList;

    }
}
