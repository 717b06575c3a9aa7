/*
 * Reads only the success flag and TotalCount from an alarm query reply; Gson ignores any other
 * keys.
 */
package com.quarirex.presentation.net.dto.incident;

import com.google.gson.annotations.SerializedName;

public class IncidentGetAlarmResponseDTO
{
    @SerializedName("IsSuccess")
    public boolean isSuccess;

    @SerializedName("TotalCount")
    public long totalCount;

}
