/*
 * One equipment entry as read by Gson.
 */
package com.quarirex.presentation.net.dto.service;

import com.google.gson.annotations.SerializedName;

public class EquipmentType {

    /**
     * The alternate names let Gson also read SystemDescription here and EquipmentID below into the
     * same fields, while writing always uses the value key.
     */
    @SerializedName(value = "Description", alternate = "SystemDescription")
    public
    String description;

    @SerializedName(value = "IsMonitoredOnly")
    public boolean isMonitoredOnly;

    @SerializedName(value = "EquipmentId", alternate = "EquipmentID")
    public Long equipmentID;

    @SerializedName(value = "EquipmentTypeID")
    public Long equipmentTypeID;
}
