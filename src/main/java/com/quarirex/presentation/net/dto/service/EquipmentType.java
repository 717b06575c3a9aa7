package com.quarirex.presentation.net.dto.service;

import e.b.b.v.c_2;

/**
 * Both IDs are boxed and may be null. The monitored-only flag defaults to false.
 */
public class EquipmentType {

    @c_2(value = "Description")
    public
    String description;

    @c_2(value = "IsMonitoredOnly")
    public boolean isMonitoredOnly;

    @c_2(value = "EquipmentId")
    public Long equipmentID;

    @c_2(value = "EquipmentTypeID")
    public Long equipmentTypeID;
}
