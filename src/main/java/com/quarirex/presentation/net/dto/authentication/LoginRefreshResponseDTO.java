/*
 * Login refresh reply: a success flag, a new token string and a message.
 */
package com.quarirex.presentation.net.dto.authentication;

import com.google.gson.annotations.SerializedName;

public class LoginRefreshResponseDTO {

    @SerializedName("IsSuccess")
    public boolean isSuccess;

    @SerializedName("Token")
    public String mToken;

    @SerializedName("Message")
    public String message;

}
