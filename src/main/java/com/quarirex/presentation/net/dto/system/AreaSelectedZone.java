/*
 * Same shape as AreaSelected, except zoneStatus is a single string here rather than a
 * ZoneStatusData list; isChecked also starts as "NO".
 */
package com.quarirex.presentation.net.dto.system;

import java.io.Serializable;
import java.util.ArrayList;

public class AreaSelectedZone implements Serializable {

    private String categoryId;
    private String isChecked = "NO";
    private String zoneStatus;
    private String ZoneNumber;
    private String statusDate;
    private String areaName;
    public ArrayList<AZoneSelected> subCategory;
    private String isArmed;
    public int isSelected;
}
