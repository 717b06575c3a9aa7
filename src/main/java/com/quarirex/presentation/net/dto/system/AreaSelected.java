/*
 * Serializable selection record for an area: a check flag that starts as the string "NO", area
 * name, status date, an armed string and a list of AZoneSelected children.
 */
package com.quarirex.presentation.net.dto.system;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AreaSelected implements Serializable {
    private String categoryId;
    private String isChecked = "NO";
    private String ZoneNumber;
    private String statusDate;
    private String areaName;
    public ArrayList<AZoneSelected> subCategory;
    private String isArmed;
    public int isSelected;

    private List<ZoneStatusData> zoneStatus;

}
