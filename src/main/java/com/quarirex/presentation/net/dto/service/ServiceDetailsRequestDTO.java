/*
 * Request for one service request's details by ID, on top of BaseRequestDTO fields.
 */
package com.quarirex.presentation.net.dto.service;

import com.quarirex.presentation.net.dto.BaseRequestDTO;

import com.google.gson.annotations.SerializedName;

public class ServiceDetailsRequestDTO extends BaseRequestDTO {

    @SerializedName(value = "ServiceRequestId")
    public int serviceRequestId;
}
