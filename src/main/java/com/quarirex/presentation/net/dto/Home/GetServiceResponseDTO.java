/*
 * Service-request totals by type, with a success flag, as parsed by Gson; the field serviceRequest
 * is read from the JSON key Service.
 */
package com.quarirex.presentation.net.dto.Home;

import com.google.gson.annotations.SerializedName;

public class GetServiceResponseDTO {

    @SerializedName("FireInspection")
    public long fireInspection;

    @SerializedName("IsSuccess")
    public boolean isSuccess;

    @SerializedName("PreventativeMaintenance")
    public long preventativeMaintenance;

    @SerializedName("Service")
    public long serviceRequest;
}
