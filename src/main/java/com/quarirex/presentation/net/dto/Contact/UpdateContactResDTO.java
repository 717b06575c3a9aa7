/*
 * Reads the result of a contact update, and carries its own error code, success flag and message
 * instead of extending BaseResponseDTO.
 */
package com.quarirex.presentation.net.dto.Contact;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class UpdateContactResDTO {
    /**
     * The error code is an int that stays 0 when the JSON leaves it out, the same as an explicit
     * 0.
     */
    @SerializedName("ErrorCode")
    public int errorCode;
    @SerializedName("IsSuccess")
    public boolean isSuccess;
    @SerializedName("ListOfSystemsToDisplay")
    public ArrayList<String> listOfSystemsToDisplay;
    @SerializedName("ListOfSystemsValidationFailedOn")
    public ArrayList<Long> listOfSystemsValidationFailedOn;
    @SerializedName("Message")
    public String message;
}
