/*
 * One time-zone entry read by Gson from the keys TimeZoneCode and TimeZoneDescription.
 */
package com.quarirex.presentation.net.dto.useraccount;

import com.google.gson.annotations.SerializedName;

public class TimeZonesDTO {

    @SerializedName("TimeZoneCode")
    public String timeZoneCode;

    @SerializedName("TimeZoneDescription")
    public String timeZoneDescription;


}
