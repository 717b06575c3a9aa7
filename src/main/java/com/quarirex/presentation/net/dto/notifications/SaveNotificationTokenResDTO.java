package com.quarirex.presentation.net.dto.notifications;

import e.b.b.v.c_2;

/**
 * Success defaults to false, and message may be null.
 */
public class SaveNotificationTokenResDTO {

    @c_2(value = "IsSuccess")
    public boolean isSuccess;

    @c_2(value = "Message")
    public String message;
}
