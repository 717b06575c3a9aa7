/*
 * Home-screen count response that nests one object per area on top of the BaseResponseDTO fields;
 * Gson leaves an area null when its key is absent.
 */
package com.quarirex.presentation.net.dto.Home;

import com.quarirex.presentation.net.dto.BaseResponseDTO;

import com.google.gson.annotations.SerializedName;

public class HomeCountResponseDto extends BaseResponseDTO {

    @SerializedName("Locations")
    public Locations locations;

    @SerializedName("Services")
    public Services services;

    @SerializedName("Inspections")
    public Inspections inspections;

    @SerializedName("MonitoredSystems")
    public MonitoredSystems monitoredSystems;


}
