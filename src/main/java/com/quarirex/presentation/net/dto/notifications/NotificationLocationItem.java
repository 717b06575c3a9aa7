package com.quarirex.presentation.net.dto.notifications;

import e.b.b.v.c_2;

/**
 * Company and site IDs are boxed and may be null. Customer and location IDs are primitives and
 * default to 0.
 */
public class NotificationLocationItem {

    @c_2(value = "Address")
    public String address;

    @c_2(value = "City")
    public String city;

    @c_2(value = "CompanyID")
    public Long companyID;

    @c_2(value = "CountryCode")
    public String countryCode;

    @c_2(value = "CustomerID")
    public long customerID;

    @c_2(value = "FormattedAddress")
    public String formattedAddress;

    @c_2(value = "LocationID")
    public long locationID;

    @c_2(value = "LocationName")
    public String locationName;

    @c_2(value = "PhoneNumber")
    public String phoneNumber;

    @c_2(value = "SiteID")
    public Long siteID;

    @c_2(value = "State")
    public String state;

    @c_2(value = "Zip")
    public String zip;
}
