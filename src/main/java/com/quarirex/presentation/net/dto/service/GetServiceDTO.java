package com.quarirex.presentation.net.dto.service;

import e.b.b.v.c_2;

/**
 * The reason ID is a primitive and defaults to 0. Code and description may be null.
 */
public class GetServiceDTO {

    @c_2(value = "ServiceRequestReasonID")
    public long serviceRequestReasonID;
    @c_2(value = "Code")
    public String code;
    @c_2(value = "Description")
    public String description;
}
