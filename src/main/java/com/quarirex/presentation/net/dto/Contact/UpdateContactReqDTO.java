/*
 * Sends the chosen systems for one contact link at one location, built through setters and
 * serialized by Gson. ListOfSystemsValidationFailedOn has no setter and stays null unless the
 * field is assigned. The link id and location id are primitives, so both always go out, as 0 if
 * never set.
 */
package com.quarirex.presentation.net.dto.Contact;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpdateContactReqDTO {

    @SerializedName("ActionPlanContactLinkID")
    public long actionPlanContactLinkID;

    @SerializedName("ListOfSystemsValidationFailedOn")
    public List<Long> listOfSystemsValidationFailedOn;

    @SerializedName("LocationID")
    public long locationID;

    @SerializedName("Systems")
    public List<SystemsListData> systemsList;

    public void setActionPlanContactLinkID(long actionPlanContactLinkID) {
        this.actionPlanContactLinkID = actionPlanContactLinkID;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list appear in the serialized
     * request.
     */
    public void setSystemsList(List<SystemsListData> systemsList) {
        this.systemsList = systemsList;
    }

    public void setLocationID(long locationID) {
        this.locationID = locationID;
    }
}
