/*
 * Maps one panel entry whose only field is the "Instructions" text.
 */
package com.quarirex.presentation.net.dto.system;

import com.google.gson.annotations.SerializedName;

public class GetPanelDetails {
    @SerializedName("Instructions")
    public String Instructions;
}
