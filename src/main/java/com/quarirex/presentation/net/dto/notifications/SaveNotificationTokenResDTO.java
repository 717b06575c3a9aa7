/*
 * Result of saving a device token, read by Gson as a success flag and a message.
 */
package com.quarirex.presentation.net.dto.notifications;

import com.google.gson.annotations.SerializedName;

public class SaveNotificationTokenResDTO {

    @SerializedName(value = "IsSuccess")
    public boolean isSuccess;

    @SerializedName(value = "Message")
    public String message;
}
