/*
 * Holds the result of a contact edit as read by Gson: error code, success flag, and two text
 * fields, Message and ErrorMessage, each of which stays null if its key is absent.
 */
package com.quarirex.presentation.net.dto.Contact;

import com.google.gson.annotations.SerializedName;

public class ContactEditResDTO {

    @SerializedName("ErrorCode")
    public int errorCode;


    @SerializedName("IsSuccess")
    public boolean isSuccess;


    @SerializedName("Message")
    public String message;


    @SerializedName("ErrorMessage")
    public String errorMessage;


    }
