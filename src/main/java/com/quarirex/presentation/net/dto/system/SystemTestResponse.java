package com.quarirex.presentation.net.dto.system;

import e.b.b.v.c_2;

import java.util.ArrayList;

/**
 * Fields are protected with no accessors, so only subclasses or classes in this package can read
 * them.
 */
public class SystemTestResponse {

    @c_2("SystemName")
    protected String systemName;
    @c_2("InstallationNumber")
    protected String installationNumber;
    @c_2("CentralStationNumber")
    protected String centrStaionNumber;
    @c_2("LocationName")
    protected String locationName;
    @c_2("EffectiveDate")
    protected String effectiveDate;
    @c_2("ExpireDate")
    protected String expireDate;
    @c_2("ClearedFlag")
    protected String clearedFlag;
    @c_2("SystemNumber")
    protected int systemNumber;
    @c_2("Zones")
    protected ArrayList<String> zoneList;
    @c_2("TestSequenceNumber")
    protected int testSequenceNumber;
}
