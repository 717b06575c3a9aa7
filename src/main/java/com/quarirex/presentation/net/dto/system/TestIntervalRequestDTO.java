package com.quarirex.presentation.net.dto.system;

import com.google.gson.annotations.SerializedName;

//Get Test interval Request body
public class TestIntervalRequestDTO {

    /**
     * Boxed Long, so an unset ID stays null and Gson omits it.
     */
    @SerializedName("LocationID")
    public Long locationId;

}
