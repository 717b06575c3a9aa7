/*
 * Gson request body that carries a passcard code and a password. The two setters only assign the
 * public fields, which are serialized under the capitalized JSON keys.
 */
package com.quarirex.presentation.net.dto.authentication;

import com.google.gson.annotations.SerializedName;

public class PasscardUpdateReqDTO {

    @SerializedName("PasscardCode")
    public String passcardCode;

    @SerializedName("Password")
    public String password;

    public void setPasscardCode(String passcardCode) {
        this.passcardCode = passcardCode;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
