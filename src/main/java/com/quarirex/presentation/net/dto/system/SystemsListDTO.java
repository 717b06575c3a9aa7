package com.quarirex.presentation.net.dto.system;

import e.b.b.v.c_2;

import java.util.List;

public class SystemsListDTO {
    @c_2("PasscardNumber")
    public String passcardNumber;
    @c_2("SystemNumber")
    public String systemNumber;
    @c_2("PanelTypes")
    public List<String> PanelTypes;
    @c_2("CustomerName")
    public String customerName;
    /**
     * Field name and c_2 name differ: phoneNumber maps to "PhoneNumber1".
     */
    @c_2("PhoneNumber1")
    public String phoneNumber = null;
    @c_2("InstallationDate")
    public String installDate;
    @c_2("Address")
    public String address;
    @c_2("City")
    public String city;
    @c_2("FormattedAddress")
    public String formattedAddress;
    @c_2("TestStartTime")
    public String testStartTime;
    @c_2("LocationName")
    public String locationName;
    @c_2("State")
    public String state;
    @c_2("PrimaryTelco")
    public String primaryTelco;
    @c_2("SecondaryTelco")
    public String secondaryTelco;
    /**
     * Field name and c_2 name differ: TcpipAddresses maps to "PanelIpAddresses".
     */
    @c_2("PanelIpAddresses")
    public List<String> TcpipAddresses;
    @c_2("IsDownloadable")
    public boolean isDownLoadable;
    /**
     * Boxed Long, so it can be null, while equipmentID and locationID are primitives that default
     * to 0.
     */
    @c_2("AuthorityLevel")
    public Long authorityLevel;
    @c_2("SystemDescription")
    public String systemDescription;
    @c_2("EquipmentID")
    public long equipmentID;
    @c_2("LocationID")
    public long locationID;
    @c_2("IsDownloaded")
    public boolean isDownloaded;
    @c_2("IsChecked")
    public boolean isChecked;
    @c_2("IsInTest")
    public boolean isInTest;
    @c_2("IsStatusOpen")
    public boolean isStatusOpen;
    /**
     * Dates and times here are kept as Strings; nothing in this class parses them.
     */
    @c_2("NextTestScheduled")
    public String nextTestScheduled;
    @c_2("EquipmentStatus")
    public String equipmentStatus;
    @c_2("MonitoringStatus")
    public String monitoringStatus;
    @c_2("IsMonitored")
    public boolean isMonitored;
    @c_2("Zip")
    public String zip;
    @c_2("MonitoringStatusDate")
    public String monitoringStatusDate;
    @c_2("ZoneIsOpenStatus")
    public boolean zoneIsOpenStatus;
    @c_2("LastTestedOn")
    public String lastTestedOn;
    @c_2("LastInspectionDate")
    public String lastInspectionDate;
    @c_2("LastServiceDate")
    public String lastServiceDate;
}
