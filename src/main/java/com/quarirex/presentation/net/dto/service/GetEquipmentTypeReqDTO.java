/*
 * Request for equipment types that carries optional location and equipment IDs and paging values.
 */
package com.quarirex.presentation.net.dto.service;

import com.google.gson.annotations.SerializedName;

public class GetEquipmentTypeReqDTO {

    /**
     * The boxed IDs and page size start null, so with Gson's default settings they are omitted
     * unless set; the page number starts at 1, and all pages are requested.
     */
    @SerializedName(value = "LocationID")
    public Long locationID = null;

    @SerializedName(value = "EquipmentID")
    public Long equipmentID = null;

    @SerializedName(value = "PageSize")
    public Integer pageSize = null;

    @SerializedName(value = "PageNumber")
    public int pageNumber = 1;

    @SerializedName(value = "IncludeAllPages")
    public boolean includeAllPages = true;

    public void setLocationID(Long locationID) {
        this.locationID = locationID;
    }
}
