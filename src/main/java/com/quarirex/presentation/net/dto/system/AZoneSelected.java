/*
 * Holds one zone's selection state: private identifiers and a string check flag that starts as
 * "NO", plus public status strings and a boolean.
 */
package com.quarirex.presentation.net.dto.system;

public class AZoneSelected {

    private long zoneID;
    private String zoneName;
    private String zoneNumber;
    private String categoryId;
    private String isChecked = "NO";
    public String isArmed, isActiveAlarm, IsInTest,ZoneType;
    public boolean isZoneSelected;
}
