/*
 * Gson response body whose single IsSuccess flag stays false when the key is absent.
 */
package com.quarirex.presentation.net.dto.authentication;

import com.google.gson.annotations.SerializedName;

public class PasscardUpdateResDTO {

    @SerializedName("IsSuccess")
    public boolean isSuccess;

}
