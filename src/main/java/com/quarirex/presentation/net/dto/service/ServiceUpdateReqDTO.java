/*
 * Request body that Gson writes with PascalCase keys: a service request ID, an integer rating and
 * comment text, plus whatever BaseRequestDTO declares.
 */
package com.quarirex.presentation.net.dto.service;

import com.quarirex.presentation.net.dto.BaseRequestDTO;

import com.google.gson.annotations.SerializedName;

public class ServiceUpdateReqDTO extends BaseRequestDTO {

    @SerializedName("ServiceRequestId")
    public int serviceRequestId;
    @SerializedName("Rating")
    public int rating;
    @SerializedName("Comments")
    public String comments;
}
