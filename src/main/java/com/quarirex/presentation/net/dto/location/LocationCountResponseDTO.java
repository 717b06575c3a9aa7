/*
 * Adds a single LocationCount on top of BaseResponseDTO, read as an int that is 0 when missing.
 */
package com.quarirex.presentation.net.dto.location;

import com.quarirex.presentation.net.dto.BaseResponseDTO;

import com.google.gson.annotations.SerializedName;

public class LocationCountResponseDTO extends BaseResponseDTO {

    @SerializedName("LocationCount")
    public int locationCount;


}
