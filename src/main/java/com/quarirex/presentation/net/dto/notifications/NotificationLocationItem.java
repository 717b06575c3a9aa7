/*
 * Holds one location as Gson reads it from a JSON object whose keys match the SerializedName
 * values; UnreadNotification nests it under Location.
 */
package com.quarirex.presentation.net.dto.notifications;

import com.google.gson.annotations.SerializedName;

public class NotificationLocationItem {

    @SerializedName(value = "Address")
    public String address;

    @SerializedName(value = "City")
    public String city;

    /**
     * Boxed, so a missing or null CompanyID stays null, while the primitive CustomerID and
     * LocationID fall back to 0.
     */
    @SerializedName(value = "CompanyID")
    public Long companyID;

    @SerializedName(value = "CountryCode")
    public String countryCode;

    @SerializedName(value = "CustomerID")
    public long customerID;

    @SerializedName(value = "FormattedAddress")
    public String formattedAddress;

    @SerializedName(value = "LocationID")
    public long locationID;

    @SerializedName(value = "LocationName")
    public String locationName;

    @SerializedName(value = "PhoneNumber")
    public String phoneNumber;

    /**
     * Boxed like CompanyID, so null means the key was absent or null.
     */
    @SerializedName(value = "SiteID")
    public Long siteID;

    @SerializedName(value = "State")
    public String state;

    @SerializedName(value = "Zip")
    public String zip;
}
