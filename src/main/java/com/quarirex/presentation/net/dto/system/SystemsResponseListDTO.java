/*
 * One row of SystemResponseDTO.items: location name and ID, address parts, phone, follow,
 * monitoring and service-only flags, a source key and a company ID.
 */
package com.quarirex.presentation.net.dto.system;

import com.google.gson.annotations.SerializedName;

public class SystemsResponseListDTO {

    /**
     * Maps "PhoneNumber", whereas SystemsListDTO reads "PhoneNumber1".
     */
    @SerializedName("PhoneNumber")
    public String phoneNumber;
    @SerializedName("LocationID")
    public long locationID;
    @SerializedName("City")
    public String city;
    @SerializedName("IsMonitored")
    public boolean isMonitored;
    @SerializedName("State")
    public String state;
    @SerializedName("Zip")
    public String zip;
    @SerializedName("Address")
    public String address;
    /**
     * Primitive here, so a missing key reads false, while SystemRequestDTO sends IsFollowed as a
     * nullable Boolean.
     */
    @SerializedName("IsFollowed")
    public boolean isFollowed;
    @SerializedName("IsServiceOnly")
    public boolean isServiceOnly;
    @SerializedName("FormattedAddress")
    public String formattedAddress;
    @SerializedName("SourceSystemKey")
    public String sourceSystemKey;
    @SerializedName("LocationName")
    public String LocationName;
    @SerializedName("CompanyID")
    public long companyID;

}
