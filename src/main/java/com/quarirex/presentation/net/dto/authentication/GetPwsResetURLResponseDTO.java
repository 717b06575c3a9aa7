/*
 * Result of a password reset URL call: a success flag and an error message.
 */
package com.quarirex.presentation.net.dto.authentication;

import com.google.gson.annotations.SerializedName;

public class GetPwsResetURLResponseDTO {

    @SerializedName("ErrorMessage")
    public String errorMessage;

    @SerializedName("IsSuccess")
    public boolean isSuccess;

}
