/*
 * Holds the result of a call-list update as read by Gson: a success flag, an int error code that
 * is 0 when absent, and a message.
 */
package com.quarirex.presentation.net.dto.CallList;

import com.google.gson.annotations.SerializedName;

public class GetCallListUpdateRespDTO {

    @SerializedName("IsSuccess")
    public boolean isSuccess;

    @SerializedName("ErrorCode")
    public int errorCode;

    @SerializedName("Message")
    public String message;


}
