/*
 * Password-change result: a success flag and an error message string from the server.
 */
package com.quarirex.presentation.net.dto.authentication;

import com.google.gson.annotations.SerializedName;

public class ChangePasswordResponseDTO {

    @SerializedName("ErrorMessage")
    public String errorMessage;

    @SerializedName("IsSuccess")
    public boolean isSuccess;
}
