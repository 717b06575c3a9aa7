package com.quarirex.presentation.net.dto.service;

import com.quarirex.presentation.net.dto.BaseResponseDTO;

import e.b.b.v.c_2;

import java.util.List;

public class ServiceRequestReasonsResDTO extends BaseResponseDTO {

    /**
     * Null until assigned, so check it before iterating.
     */
    @c_2(value = "ServiceRequestReasons")
    public List<ServiceRequestReason> serviceRequestReasons;
}
