/*
 * Request body holding one long SwitchUserId, which the setter assigns and Gson serializes under
 * that key.
 */
package com.quarirex.presentation.net.dto.authentication;

import com.google.gson.annotations.SerializedName;

public class SwitchCompanyRequestDTO {

    @SerializedName("SwitchUserId")
    public long switchUserId;

    public void setSwitchUserId(long switchUserId) {
        this.switchUserId = switchUserId;
    }
}
