package com.quarirex.presentation.net.dto.system;

import com.quarirex.presentation.net.dto.BaseResponseDTO;

import com.google.gson.annotations.SerializedName;

/**
 * A missing IsValid key reads false, the same as an invalid passcard.
 */
public class PasscardResDTO extends BaseResponseDTO {
    @SerializedName("IsValid")
    public boolean isValid;
}
