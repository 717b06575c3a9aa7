/*
 * Request body naming one incident; IncidentID is sent as 0 if never assigned.
 */
package com.quarirex.presentation.net.dto.Activity;

import com.google.gson.annotations.SerializedName;

public class GetIncidentRequestDTO {
    @SerializedName("IncidentID")
    public long incidentID;

}
