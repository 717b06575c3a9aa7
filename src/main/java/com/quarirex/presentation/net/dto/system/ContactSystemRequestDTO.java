/*
 * Request body pairing a location ID with a contact link ID; the constructor sets both, and Gson
 * writes them as LocationID and ActionPlanContactLinkID.
 */
package com.quarirex.presentation.net.dto.system;

import com.google.gson.annotations.SerializedName;

public class ContactSystemRequestDTO {
    @SerializedName("LocationID")
    public long locationID;
    @SerializedName("ActionPlanContactLinkID")
    public long actionPlanContactLinkID;

    public ContactSystemRequestDTO(long locationID, long actionPlanContactLinkID) {
        this.locationID = locationID;
        this.actionPlanContactLinkID = actionPlanContactLinkID;
    }
}
