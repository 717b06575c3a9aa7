/*
 * Holds one zone's status as Gson maps it from JSON keys, plus local list-position and selection
 * flags, with equality and hashing based on masZoneId alone.
 */
package com.quarirex.presentation.net.dto.system;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Details of a system zone.
 */
public class ZoneStatusData {
    @SerializedName("ZoneName")
    public String zoneName;

    @SerializedName("ZoneType")
    public String zoneType;

    @SerializedName("IsActiveAlarm")
    public boolean isActiveAlarm;

    @SerializedName("IsInTest")
    public boolean isInTest;

    @SerializedName("IsArmed")
    public boolean isArmed;

    @SerializedName("PanelNumber")
    public String panelNumber;

    @SerializedName("AlarmTestNumber")
    public String alarmTestNumber;

    @SerializedName("MasZoneID")
    public String masZoneId;

    @SerializedName("Tester")
    public String tester;

    @SerializedName("TestStart")
    public String testStart;

    @SerializedName("ZoneNumber")
    public String zoneNumber;

    @SerializedName("ZoneID")
    public long ZoneID;

    public boolean isChild = true;
    public int childPosition;
    public boolean isZoneSelected;
    public boolean isChecked = false;


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ZoneStatusData)) return false;
        ZoneStatusData zoneStatusData = (ZoneStatusData) o;
        // When this object's masZoneId is null, it equals only itself, through the identity check
        // above.
        if(zoneStatusData != null && this.masZoneId != null)
            return this.masZoneId.equals(zoneStatusData.masZoneId);

        return false;
    }

    public long getZoneID() {
        return ZoneID;
    }

    @Override
    public int hashCode() {
        // Hashes only masZoneId to stay consistent with equals; for example, two instances with
        // masZoneId "7" but different zone names count as one entry in a HashSet.
        return Objects.hash(masZoneId);
    }
}
