package com.quarirex.presentation.net.dto.service;

import com.quarirex.presentation.net.dto.BaseResponseDTO;

import e.b.b.v.c_2;

/**
 * Counts are primitives and read 0 if never set.
 */
public class ServiceCountResponseDTO extends BaseResponseDTO {
    @c_2(value = "ServiceRequestCount")
    public int serviceRequestCount;
    @c_2(value = "PreventativeMaintenanceCount")
    public int preventativeMaintenanceCount;
    @c_2(value = "FireInspectionCount")
    public int fireInspectionCount;
}
