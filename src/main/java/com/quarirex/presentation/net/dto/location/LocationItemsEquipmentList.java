/*
 * One location row in an equipment listing: its ID and name, address parts, a preformatted
 * address, its follow state and its systems.
 */
package com.quarirex.presentation.net.dto.location;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LocationItemsEquipmentList {

    @SerializedName("LocationID")
    public long locationID;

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

    @SerializedName("FormattedAddress")
    public String formattedAddress;

    @SerializedName("IsFollowed")
    public boolean isFollowed;

    /**
     * Systems decodes into SystemsList objects; an absent key leaves null rather than an empty
     * list.
     */
    @SerializedName("Systems")
    public List<SystemsList> systems;


}
