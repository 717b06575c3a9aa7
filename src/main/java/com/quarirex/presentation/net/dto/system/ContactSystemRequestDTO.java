package com.quarirex.presentation.net.dto.system;

import e.b.b.v.c_2;

public class ContactSystemRequestDTO {
    @c_2("LocationID")
    public long locationID;
    @c_2("ActionPlanContactLinkID")
    public long actionPlanContactLinkID;

    /**
     * Both IDs are primitive long, so the request always carries a number and never null.
     */
    public ContactSystemRequestDTO(long locationID, long actionPlanContactLinkID) {
        this.locationID = locationID;
        this.actionPlanContactLinkID = actionPlanContactLinkID;
    }
}
