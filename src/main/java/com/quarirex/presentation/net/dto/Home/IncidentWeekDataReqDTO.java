/*
 * Request that adds a week count, sent as NumberOfWeeks, to the base request fields.
 */
package com.quarirex.presentation.net.dto.Home;

import com.quarirex.presentation.net.dto.BaseRequestDTO;

import com.google.gson.annotations.SerializedName;

public class IncidentWeekDataReqDTO extends BaseRequestDTO {

    @SerializedName("NumberOfWeeks")
    public int numberOfWeeks;
}
