package com.quarirex.presentation.net.dto.system;

import com.quarirex.presentation.net.dto.BaseRequestDTO;

import com.google.gson.annotations.SerializedName;

/**
 * Passcard check for one installation. It also carries the base request fields.
 */
public class PasscardReqDTO extends BaseRequestDTO {
    @SerializedName("InstallationNumber")
    public String installationNumber;

    @SerializedName("Passcard")
    public String passcard;

}
