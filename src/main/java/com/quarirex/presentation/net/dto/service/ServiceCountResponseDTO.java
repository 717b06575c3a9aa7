/*
 * Response with three counts, for service requests, preventative maintenance and fire inspections,
 * on top of BaseResponseDTO fields.
 */
package com.quarirex.presentation.net.dto.service;

import com.quarirex.presentation.net.dto.BaseResponseDTO;

import com.google.gson.annotations.SerializedName;

public class ServiceCountResponseDTO extends BaseResponseDTO {
    /**
     * Primitives, so a missing count reads as 0.
     */
    @SerializedName(value = "ServiceRequestCount")
    public int serviceRequestCount;
    @SerializedName(value = "PreventativeMaintenanceCount")
    public int preventativeMaintenanceCount;
    @SerializedName(value = "FireInspectionCount")
    public int fireInspectionCount;
}
