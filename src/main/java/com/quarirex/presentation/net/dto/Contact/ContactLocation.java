/*
 * Describes one location tied to a contact as read by Gson: location and link ids, which are
 * primitive longs and 0 when absent, and the location name with its address parts.
 */
package com.quarirex.presentation.net.dto.Contact;

import com.google.gson.annotations.SerializedName;

public class ContactLocation {

    @SerializedName("LocationID")
    public long locationID;

    @SerializedName("ActionPlanContactLinkID")
    public long actionPlanContactLinkID;

    @SerializedName("LocationName")
    public String locationName;

    @SerializedName("Address")
    public String address;

    @SerializedName("City")
    public String city;

    @SerializedName("State")
    public String state;

    @SerializedName("Zip")
    public String zip;



}
