package com.quarirex.presentation.net.dto.system;

import e.b.b.v.c_2;

public class SystemsResponseListDTO {

    @c_2("PhoneNumber")
    public String phoneNumber;
    @c_2("LocationID")
    public long locationID;
    @c_2("City")
    public String city;
    @c_2("IsMonitored")
    public boolean isMonitored;
    @c_2("State")
    public String state;
    @c_2("Zip")
    public String zip;
    @c_2("Address")
    public String address;
    /**
     * Primitive here, while SystemRequestDTO uses a nullable Boolean for the same name.
     */
    @c_2("IsFollowed")
    public boolean isFollowed;
    @c_2("IsServiceOnly")
    public boolean isServiceOnly;
    @c_2("FormattedAddress")
    public String formattedAddress;
    @c_2("SourceSystemKey")
    public String sourceSystemKey;
    /**
     * Capitalised unlike its sibling fields; code reading it must use this exact name.
     */
    @c_2("LocationName")
    public String LocationName;
    @c_2("CompanyID")
    public long companyID;

}
