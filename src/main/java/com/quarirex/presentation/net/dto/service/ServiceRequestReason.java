package com.quarirex.presentation.net.dto.service;

import e.b.b.v.c_2;

/**
 * Both fields are strings and may be null.
 */
public class ServiceRequestReason {
    @c_2(value = "ReasonCode")
    public String reasonCode;

    @c_2(value = "Description")
    public String description;
}
