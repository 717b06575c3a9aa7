/*
 * Request carrying a single password string for a passcard save.
 */
package com.quarirex.presentation.net.dto.authentication;

import com.google.gson.annotations.SerializedName;

public class PasscardSaveReqDTO {

    @SerializedName("Password")
    public String password;

}
