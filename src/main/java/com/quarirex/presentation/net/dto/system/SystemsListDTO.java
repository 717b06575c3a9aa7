/*
 * Full detail for one system as Gson reads it: passcard and system numbers, panel types, customer
 * contact, address parts, telco lines and panel IP addresses. It also carries test, inspection and
 * service dates as strings, plus monitoring, zone and download status flags. It repeats most
 * SystemsList keys and adds location and status data. SystemsResListDTO returns it as a page of
 * items.
 */
package com.quarirex.presentation.net.dto.system;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SystemsListDTO {
    @SerializedName("PasscardNumber")
    public String passcardNumber;
    @SerializedName("SystemNumber")
    public String systemNumber;
    /**
     * Both list fields stay null when their keys are missing, rather than becoming empty lists.
     */
    @SerializedName("PanelTypes")
    public List<String> PanelTypes;
    @SerializedName("CustomerName")
    public String customerName;
    /**
     * Field name and SerializedName differ: phoneNumber maps to "PhoneNumber1".
     */
    @SerializedName("PhoneNumber1")
    public String phoneNumber = null;
    /**
     * Every date-like value here, such as InstallationDate or TestStartTime, arrives and stays as
     * an unparsed string.
     */
    @SerializedName("InstallationDate")
    public String installDate;
    @SerializedName("Address")
    public String address;
    @SerializedName("City")
    public String city;
    @SerializedName("FormattedAddress")
    public String formattedAddress;
    @SerializedName("TestStartTime")
    public String testStartTime;
    @SerializedName("LocationName")
    public String locationName;
    @SerializedName("State")
    public String state;
    @SerializedName("PrimaryTelco")
    public String primaryTelco;
    @SerializedName("SecondaryTelco")
    public String secondaryTelco;
    /**
     * Field name and SerializedName differ: TcpipAddresses maps to "PanelIpAddresses".
     */
    @SerializedName("PanelIpAddresses")
    public List<String> TcpipAddresses;
    /**
     * isDownLoadable maps "IsDownloadable", the same key that SystemsList maps to isDownloadable.
     */
    @SerializedName("IsDownloadable")
    public boolean isDownLoadable;
    /**
     * Boxed Long, so a missing AuthorityLevel stays null instead of becoming 0.
     */
    @SerializedName("AuthorityLevel")
    public Long authorityLevel;
    @SerializedName("SystemDescription")
    public String systemDescription;
    /**
     * equipmentID and locationID are primitive longs and read 0 when absent.
     */
    @SerializedName("EquipmentID")
    public long equipmentID;
    @SerializedName("LocationID")
    public long locationID;
    @SerializedName("IsDownloaded")
    public boolean isDownloaded;
    @SerializedName("IsChecked")
    public boolean isChecked;
    @SerializedName("IsInTest")
    public boolean isInTest;
    @SerializedName("IsStatusOpen")
    public boolean isStatusOpen;
    @SerializedName("NextTestScheduled")
    public String nextTestScheduled;
    @SerializedName("EquipmentStatus")
    public String equipmentStatus;
    @SerializedName("MonitoringStatus")
    public String monitoringStatus;
    @SerializedName("IsMonitored")
    public boolean isMonitored;
    @SerializedName("Zip")
    public String zip;
    @SerializedName("MonitoringStatusDate")
    public String monitoringStatusDate;
    @SerializedName("ZoneIsOpenStatus")
    public boolean zoneIsOpenStatus;
    @SerializedName("LastTestedOn")
    public String lastTestedOn;
    @SerializedName("LastInspectionDate")
    public String lastInspectionDate;
    @SerializedName("LastServiceDate")
    public String lastServiceDate;
}
