/*
 * Holds the parameters of a contact delete request as Gson-mapped public fields with no accessors.
 */
package com.quarirex.presentation.net.dto.Contact;

import com.google.gson.annotations.SerializedName;

public class DeleteContactRequestDTO {
    @SerializedName("ActionPlanContactLinkID")
    public long actionPlanContactLinkID;
    @SerializedName("IncludeActionPlanDetails")
    public boolean includeActionPlanDetails;
    /**
     * LocationID is a String here, unlike the long used in the other contact requests, so it is
     * sent as a JSON string.
     */
    @SerializedName("LocationID")
    public String locationID;
    @SerializedName("PasscardNumber")
    public String passcardNumber;
    @SerializedName("RemoveRemoteProgramming")
    public boolean removeRemoteProgramming;
}
