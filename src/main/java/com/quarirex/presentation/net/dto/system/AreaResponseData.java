package com.quarirex.presentation.net.dto.system;

import com.quarirex.presentation.net.dto.BaseResponseDTO;

import e.b.b.v.c_2;

import java.util.List;

public class AreaResponseData extends BaseResponseDTO {

    @c_2("EquipmentId")
    public long equipmentId;
    @c_2("LocationID")
    public long locationID;
    @c_2("StatusDate")
    public String statusDate;
    @c_2("AreaName")
    public String areaName;
    @c_2("PanelID")
    public long PanelID;
    @c_2("FirstName")
    public String firstName;
    @c_2("LastName")
    public String lastName;
    @c_2("Tester")
    public String tester;
    @c_2("AlarmTestNumber")
    public String alarmTestNumber;
    @c_2("PanelNumber")
    public String panelNumber;
    @c_2("SequenceNumber")
    public String sequenceNumber;
    @c_2("ZoneInTestCount")
    public long zoneInTestCount;
    @c_2("ZoneScheduledTestCount")
    public long zoneScheduledTestCount;

    @c_2("ZoneStatus")
    public List<ZoneStatusData> zoneStatus;

    /**
     * Selection state with no annotation, set to 0 explicitly.
     */
    public int isSelected =0;

  
    /**
     * Visibility flag with no annotation; it starts false.
     */
    public boolean isVisible;

    /**
     * Returns the stored list itself, so a caller's changes show up in this object.
     */
    public List<ZoneStatusData> getZoneStatus() {
        return zoneStatus;
    }

    /**
     * Keeps the given reference, not a copy; passing null clears the zone list.
     */
    public void setZoneStatus(List<ZoneStatusData> zoneStatus) {
        this.zoneStatus = zoneStatus;
    }
}
