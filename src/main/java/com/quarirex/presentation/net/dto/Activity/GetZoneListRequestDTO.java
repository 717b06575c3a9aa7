/*
 * Request body for a zone list, optionally narrowed to one piece of equipment or one location.
 */
package com.quarirex.presentation.net.dto.Activity;

import com.google.gson.annotations.SerializedName;

public class GetZoneListRequestDTO {

    @SerializedName("IncludeAllPages") public boolean includeAllPages;
    @SerializedName("SearchString") public String searchString;
    @SerializedName("EquipmentID") public Long equipmentID = null;
    /**
     * Both filters start as null; locationID has no setter and changes only by direct assignment.
     */
    @SerializedName("LocationID") public Long locationID = null;


    // Sets the equipment filter; null clears it.
    public void setEquipmentID(Long equipmentID) {
        this.equipmentID = equipmentID;
    }
    public void setIncludeAllPages(boolean includeAllPages) { this.includeAllPages = includeAllPages; }

}
