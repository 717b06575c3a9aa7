/*
 * Carries the contact, location and equipment ids for a passcard generation request.
 */
package com.quarirex.presentation.net.dto.Contact;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GeneratePasscardReqDTO {
    /**
     * The id is a boxed Long, so it can be null, unlike the primitive locationID, which is always
     * sent.
     */
    @SerializedName("ActionPlanContactID")
    public Long actionPlanContactID;
    @SerializedName("EquipmentsDownLoadedOn")
    public ArrayList<Long> equipmentsDownLoadedOn;
    @SerializedName("LocationID")
    public long locationID;
}
