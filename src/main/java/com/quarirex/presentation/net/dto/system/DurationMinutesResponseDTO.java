package com.quarirex.presentation.net.dto.system;

import e.b.b.v.c_2;

public class DurationMinutesResponseDTO {

    @c_2("IsSuccess")
    public boolean isSuccess;

    /**
     * Arrives as a String, not a number.
     */
    @c_2("DurationInMinutes")
    public String durationInMinutes;

    @c_2("Name")
    public String name;

}
