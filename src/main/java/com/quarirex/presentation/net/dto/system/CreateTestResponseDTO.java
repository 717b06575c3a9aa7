/*
 * Response Gson parses into a success flag, an integer error code and an error message.
 */
package com.quarirex.presentation.net.dto.system;

import com.google.gson.annotations.SerializedName;

public class CreateTestResponseDTO {

    @SerializedName("IsSuccess")
    public boolean isSuccess;
    @SerializedName("ErrorCode")
    public int errorCode;
    @SerializedName("ErrorMessage")
    public String errorMessage;
}
