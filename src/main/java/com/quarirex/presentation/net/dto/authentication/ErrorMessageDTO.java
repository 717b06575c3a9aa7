/*
 * Error body that adds a message and a success flag, the flag kept as a string rather than a
 * boolean.
 */
package com.quarirex.presentation.net.dto.authentication;

import com.google.gson.annotations.SerializedName;

public class ErrorMessageDTO extends BaseErrorDTO {

    @SerializedName("IsSuccess")
    public String isSuccess;

    @SerializedName("Message")
    public String message;

}
