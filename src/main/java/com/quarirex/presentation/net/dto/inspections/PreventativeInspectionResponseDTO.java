/*
 * A preventative inspection list reply that reuses Inspection for each row.
 */
package com.quarirex.presentation.net.dto.inspections;

import com.quarirex.presentation.net.dto.BaseResponseDTO;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PreventativeInspectionResponseDTO extends BaseResponseDTO {

    @SerializedName("Count")
    public int count;

    /**
     * The JSON key is spelled PreventitiveMaintenances, and the server's key must match it exactly
     * for the list to be filled.
     */
    @SerializedName("PreventitiveMaintenances")
    public List<Inspection> preventativeInspectionList;
}
