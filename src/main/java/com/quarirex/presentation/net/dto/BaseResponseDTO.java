/*
 * Common success and error fields that Gson fills on the response classes extending this one; keys
 * that are absent leave false, 0 or null.
 */
package com.quarirex.presentation.net.dto;

import com.google.gson.annotations.SerializedName;

public class BaseResponseDTO {
    @SerializedName("IsSuccess")
    public boolean isSuccess;

    @SerializedName("Message")
    public String message;

    @SerializedName("ErrorCode")
    public int errorCode;

    @SerializedName("ErrorMessage")
    public String errorMessage;

    @SerializedName("ErrorDisplayMessage")
    public String errorDisplayMessage;
}
