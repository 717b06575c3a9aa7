/*
 * Passcard save reply holding only a success flag.
 */
package com.quarirex.presentation.net.dto.authentication;

import com.google.gson.annotations.SerializedName;

public class PasscardSaveResDTO {

    @SerializedName("IsSuccess")
    public boolean isSuccess;

}
