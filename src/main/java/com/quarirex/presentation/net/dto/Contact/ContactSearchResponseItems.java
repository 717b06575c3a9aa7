/*
 * Describes one contact row in a search result, filled by Gson from the capitalized keys. The
 * class has public fields and one getter, so readers use the fields directly for everything except
 * the location list.
 */
package com.quarirex.presentation.net.dto.Contact;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContactSearchResponseItems {

    @SerializedName("ActionPlanContactID")
    public long actionPlanContactID;

    @SerializedName("ActionPlanContactLinkID")
    public long actionPlanContactLinkID;

    @SerializedName("EmailAddress")
    public String emailAddress;

    @SerializedName("FirstName")
    public String firstName;

    @SerializedName("FullName")
    public String fullName;

    @SerializedName("IsEditable")
    public boolean isEditable;

    @SerializedName("IsHighSecurity")
    public boolean isHighSecurity;

    @SerializedName("LastName")
    public String lastName;

    /**
     * The JSON key is the plural "Locations" but the field is singular, so renaming must keep the
     * annotation intact.
     */
    @SerializedName("Locations")
    public List<ContactLocation> location;

    /**
     * Returns the list that Gson stored, not a copy, so changes to it change this item.
     */
    public List<ContactLocation> getLocation() {
        return this.location;
    }

    /**
     * A single location id kept apart from the Locations list above, and 0 when the JSON leaves it
     * out.
     */
    @SerializedName("LocationID")
    public long locationID;

    @SerializedName("PasscardNumber")
    public String passcardNumber;

    @SerializedName("PhoneNumber")
    public String phoneNumber;

    @SerializedName("Title")
    public String title;
}
