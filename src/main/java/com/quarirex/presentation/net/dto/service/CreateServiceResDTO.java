package com.quarirex.presentation.net.dto.service;

import e.b.b.v.c_2;

/**
 * Success defaults to false, and message may be null.
 */
public class CreateServiceResDTO {


    @c_2(value = "IsSuccess")
    public boolean isSuccess;

    @c_2(value = "Message")
    public String message;
}
