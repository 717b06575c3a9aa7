package com.quarirex.presentation.net.dto.service;

import com.quarirex.presentation.net.dto.BaseRequestDTO;

import e.b.b.v.c_2;

public class ServiceDetailsRequestDTO extends BaseRequestDTO {

    /**
     * A primitive int, so an unset ID is 0, not null.
     */
    @c_2(value = "ServiceRequestId")
    public int serviceRequestId;
}
