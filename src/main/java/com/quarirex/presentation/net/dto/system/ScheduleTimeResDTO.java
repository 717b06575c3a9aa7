/*
 * Response that gives a location's current time as a string, plus a success flag.
 */
package com.quarirex.presentation.net.dto.system;

import com.google.gson.annotations.SerializedName;

public class ScheduleTimeResDTO {

    @SerializedName("LocationCurrentTime")
    public String locationCurrentTime;

    @SerializedName("IsSuccess")
    public boolean isSuccess;


}
