/*
 * Contact request carrying a country code and a culture string, both null until assigned.
 */
package com.quarirex.presentation.net.dto.authentication;

import com.google.gson.annotations.SerializedName;

public class ContactUsRequestDTO {

    @SerializedName("CountryCode")
    public String countryCode;

    @SerializedName("Culture")
    public String mCulture;

}
