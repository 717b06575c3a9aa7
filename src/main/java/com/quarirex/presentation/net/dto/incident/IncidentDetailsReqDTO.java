/*
 * Asks for one incident's details by number, adding IncidentNumber to the shared BaseRequestDTO
 * fields.
 */
package com.quarirex.presentation.net.dto.incident;

import com.quarirex.presentation.net.dto.BaseRequestDTO;

import com.google.gson.annotations.SerializedName;

public class IncidentDetailsReqDTO extends BaseRequestDTO {
    @SerializedName("IncidentNumber")
    public String incidentNumber;

}
