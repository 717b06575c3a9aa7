package com.quarirex.presentation.net.dto.system;

import com.google.gson.annotations.SerializedName;

/**
 * Holds only a validity flag. A missing IsValid reads as false.
 */
public class PanelNumbersResDTO {

    @SerializedName("IsValid")
    public boolean isValid;
}
