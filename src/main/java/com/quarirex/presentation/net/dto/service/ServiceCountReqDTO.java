package com.quarirex.presentation.net.dto.service;

import com.quarirex.presentation.net.dto.BaseRequestDTO;

import e.b.b.v.c_2;

/**
 * The three status-type ints default to 0 when not set. Base request fields come from the parent
 * class.
 */
public class ServiceCountReqDTO extends BaseRequestDTO {

    @c_2(value = "ServiceRequestStatusType")
    public int serviceRequestStatusType;
    @c_2(value = "PreventativeMaintenanceStatusType")
    public int preventativeStatusType;
    @c_2(value = "FireInspectionStatusType")
    public int fireInspectionStatusType;


}
