/*
 * Holds the result of an add-contact call as read by Gson: an error code, a success flag and a
 * message, the ids of systems that failed validation, names of systems to show, and a list of
 * contacts.
 */
package com.quarirex.presentation.net.dto.Contact;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AddContactResDTO {


    @SerializedName("ErrorCode")
    public int errorCode;

    @SerializedName("IsSuccess")
    public boolean isSuccess;

    @SerializedName("Message")
    public String message;

    @SerializedName("ListOfSystemsValidationFailedOn")
    public ArrayList<Long> listOfSystemsValidationFailedOn;

    @SerializedName("ListOfSystemsToDisplay")
    public ArrayList<String> listOfSystemsToDisplay;


    /**
     * The JSON key LstContacts is read into items, so searching the code for the key name will not
     * find this field. The field stays null when the key is absent.
     */
    @SerializedName("LstContacts")
    public List<ContactSearchResponseItems> items;
}
