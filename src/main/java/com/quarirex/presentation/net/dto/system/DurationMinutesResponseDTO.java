/*
 * Response with a success flag, a name and a duration that is held as a String, not a number.
 */
package com.quarirex.presentation.net.dto.system;

import com.google.gson.annotations.SerializedName;

public class DurationMinutesResponseDTO {

    @SerializedName("IsSuccess")
    public boolean isSuccess;

    @SerializedName("DurationInMinutes")
    public String durationInMinutes;

    @SerializedName("Name")
    public String name;

}
