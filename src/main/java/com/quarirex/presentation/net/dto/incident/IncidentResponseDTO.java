/*
 * An incident-list reply: Count plus the Incidents array, mapped to Incident objects.
 */
package com.quarirex.presentation.net.dto.incident;

import com.quarirex.presentation.net.dto.BaseResponseDTO;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IncidentResponseDTO extends BaseResponseDTO {

    /**
     * Count is stored as the server sends it; nothing here checks it against the list's size.
     */
    @SerializedName("Count")
    public int count;

    @SerializedName("Incidents")
    public List<Incident> incidentList;

}
