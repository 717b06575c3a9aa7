/*
 * Result of creating a service request, read by Gson as a success flag and a server message.
 */
package com.quarirex.presentation.net.dto.service;

import com.google.gson.annotations.SerializedName;

public class CreateServiceResDTO {


    @SerializedName(value = "IsSuccess")
    public boolean isSuccess;

    @SerializedName(value = "Message")
    public String message;
}
