/*
 * Request for service counts that adds three status type codes to BaseRequestDTO's fields.
 */
package com.quarirex.presentation.net.dto.service;

import com.quarirex.presentation.net.dto.BaseRequestDTO;

import com.google.gson.annotations.SerializedName;

public class ServiceCountReqDTO extends BaseRequestDTO {

    @SerializedName(value = "ServiceRequestStatusType")
    public int serviceRequestStatusType;
    /**
     * The field is named preventativeStatusType, but the annotation sends it under
     * PreventativeMaintenanceStatusType.
     */
    @SerializedName(value = "PreventativeMaintenanceStatusType")
    public int preventativeStatusType;
    @SerializedName(value = "FireInspectionStatusType")
    public int fireInspectionStatusType;


}
