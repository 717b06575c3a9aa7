package com.quarirex.presentation.net.dto.service;

import e.b.b.v.c_2;

/**
 * The defaults ask for every page, starting at page 1. Location, equipment and page size stay null
 * unless set.
 */
public class GetEquipmentTypeReqDTO {

    @c_2(value = "LocationID")
    public Long locationID = null;

    @c_2(value = "EquipmentID")
    public Long equipmentID = null;

    @c_2(value = "PageSize")
    public Integer pageSize = null;

    @c_2(value = "PageNumber")
    public int pageNumber = 1;

    @c_2(value = "IncludeAllPages")
    public boolean includeAllPages = true;

    public void setLocationID(Long locationID) {
        this.locationID = locationID;
    }
}
