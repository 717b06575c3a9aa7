/*
 * Gson maps one contact-us entry from PascalCase JSON keys, such as EmailAddress, into these
 * public fields.
 */
package com.quarirex.presentation.net.dto.contactus;

import com.google.gson.annotations.SerializedName;

public class ContactUsResponseDTO {

    @SerializedName("Description")
    public String mDescription;

    @SerializedName("EmailAddress")
    public String emailAddress;

    /**
     * If IsSuccess is missing it reads as false, and if CountryID is missing it reads as 0.
     */
    @SerializedName("IsSuccess")
    public boolean isSuccess;

    @SerializedName("PhoneNumber")
    public String phoneNumber;

    @SerializedName("CountryID")
    public int countryID;


}
