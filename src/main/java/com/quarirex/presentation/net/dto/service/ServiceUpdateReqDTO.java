package com.quarirex.presentation.net.dto.service;

import com.quarirex.presentation.net.dto.BaseRequestDTO;

import e.b.b.v.c_2;

/**
 * Request body for a service update. Unset int fields go out as 0 and comments as null.
 */
public class ServiceUpdateReqDTO extends BaseRequestDTO {

    @c_2("ServiceRequestId")
    public int serviceRequestId;
    @c_2("Rating")
    public int rating;
    @c_2("Comments")
    public String comments;
}
