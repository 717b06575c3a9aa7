/*
 * Response with a success flag and one time given twice as strings, under the "UtcTime" and
 * "DisplayTime" keys.
 */
package com.quarirex.presentation.net.dto.system;

import com.google.gson.annotations.SerializedName;

public class GetScheduleSystemTestIntervalResponseDTO {

        @SerializedName("IsSuccess")
        public boolean isSuccess;

        @SerializedName("UtcTime")
        public String utcTime;

        @SerializedName("DisplayTime")
        public String displayTime;
}
