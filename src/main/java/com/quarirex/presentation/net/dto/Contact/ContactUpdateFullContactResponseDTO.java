/*
 * Extends the shared base response with the system lists and the pop-up flag that an update
 * returns.
 */
package com.quarirex.presentation.net.dto.Contact;

import com.quarirex.presentation.net.dto.BaseResponseDTO;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ContactUpdateFullContactResponseDTO extends BaseResponseDTO {
    @SerializedName("ListOfSystemsToDisplay")
    public ArrayList<String> listOfSystemsToDisplay;
    /**
     * Shares its JSON key with the request field of the same name, so the ids can be copied into a
     * follow-up request.
     */
    @SerializedName("ListOfSystemsValidationFailedOn")
    public ArrayList<Long> listOfSystemsValidationFailedOn;
    @SerializedName("ShowModalPopUp")
    public boolean showModalPopUp;
}
