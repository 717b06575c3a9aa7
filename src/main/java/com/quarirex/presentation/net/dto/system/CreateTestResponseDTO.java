package com.quarirex.presentation.net.dto.system;

import e.b.b.v.c_2;

public class CreateTestResponseDTO {

    @c_2("IsSuccess")
    public boolean isSuccess;
    /**
     * Primitive int, so it reads 0 when never set.
     */
    @c_2("ErrorCode")
    public int errorCode;
    @c_2("ErrorMessage")
    public String errorMessage;
}
