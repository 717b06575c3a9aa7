/*
 * Response element extending BaseResponseDTO that Gson fills with one area's equipment, panel,
 * tester and test-count data and a list of ZoneStatusData entries. The unannotated isSelected and
 * isVisible fields use their own names as JSON keys. zoneStatus is the only field with accessors.
 */
package com.quarirex.presentation.net.dto.system;

import com.quarirex.presentation.net.dto.BaseResponseDTO;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AreaResponseData extends BaseResponseDTO {

    @SerializedName("EquipmentId")
    public long equipmentId;
    @SerializedName("LocationID")
    public long locationID;
    @SerializedName("StatusDate")
    public String statusDate;
    @SerializedName("AreaName")
    public String areaName;
    @SerializedName("PanelID")
    public long PanelID;
    @SerializedName("FirstName")
    public String firstName;
    @SerializedName("LastName")
    public String lastName;
    @SerializedName("Tester")
    public String tester;
    @SerializedName("AlarmTestNumber")
    public String alarmTestNumber;
    @SerializedName("PanelNumber")
    public String panelNumber;
    @SerializedName("SequenceNumber")
    public String sequenceNumber;
    @SerializedName("ZoneInTestCount")
    public long zoneInTestCount;
    @SerializedName("ZoneScheduledTestCount")
    public long zoneScheduledTestCount;

    @SerializedName("ZoneStatus")
    public List<ZoneStatusData> zoneStatus;

    /**
     * Starts at 0 and is an int flag rather than a boolean.
     */
    public int isSelected =0;

  
    public boolean isVisible;

    public List<ZoneStatusData> getZoneStatus() {
        return zoneStatus;
    }

    /**
     * Stores the caller's list reference as is, so later changes made through either reference are
     * seen by both.
     */
    public void setZoneStatus(List<ZoneStatusData> zoneStatus) {
        this.zoneStatus = zoneStatus;
    }
}
