/*
 * Response that carries reason code and description pairs under ServiceRequestReasons, plus
 * BaseResponseDTO fields.
 */
package com.quarirex.presentation.net.dto.service;

import com.quarirex.presentation.net.dto.BaseResponseDTO;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServiceRequestReasonsResDTO extends BaseResponseDTO {

    @SerializedName(value = "ServiceRequestReasons")
    public List<ServiceRequestReason> serviceRequestReasons;
}
