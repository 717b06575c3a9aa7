/*
 * Contact-at-location record that Gson fills from a subset of the keys ContactResponseListDTO
 * reads. Its IDs and counts are primitive longs, so a missing ID reads as 0 rather than null. It
 * holds names, passcard and security flags, phone lists, location and source keys. There is no
 * equals or hashCode, so two instances are equal only when they are the same object.
 */
package com.quarirex.presentation.net.dto.system;

import com.quarirex.presentation.net.dto.Contact.PhonesList;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ContactsLocation {
    @SerializedName("ActionPlanContactID")
    public long actionPlanContactID;
    @SerializedName("Notes")
    public String notes;
    @SerializedName("FullName")
    public String fullName;
    @SerializedName("AuthorityLevel")
    public long authorityLevel;
    @SerializedName("FirstName")
    public String firstName;
    @SerializedName("LastName")
    public String lastName;
    @SerializedName("Title")
    public String title;
    @SerializedName("ActionPlanContactLinkID")
    public long actionPlanContactLinkID;
    @SerializedName("DownloadedText")
    public String downloadedText;
    @SerializedName("ExpirationDate")
    public String expirationDate;
    @SerializedName("PasscardNumber")
    public String passcardNumber;
    @SerializedName("Phones")
    public ArrayList<PhonesList> phones;
    @SerializedName("EmailAddresses")
    public ArrayList<PhonesList> emailAddresses;
    @SerializedName("ShowPasscard")
    public boolean showPasscard;
    @SerializedName("PhoneID1")
    public long phoneID1;
    @SerializedName("PhoneID2")
    public long phoneID2;
    @SerializedName("IsHighSecurity")
    public boolean isHighSecurity;
    @SerializedName("Alias")
    public String alias;
    @SerializedName("LocationID")
    public String locationID;
    @SerializedName("LocationName")
    public String locationName;
    @SerializedName("EndDate")
    public String endDate;
    @SerializedName("MasActionPlanContactSourceKey")
    public String masActionPlanContactSourceKey;
    @SerializedName("PanelID")
    public long panelID;
    @SerializedName("MasActionPlanContactLinkSourceKey")
    public String masActionPlanContactLinkSourceKey;
    @SerializedName("IsPanelRestricted")
    public boolean isPanelRestricted;
    /**
     * Not annotated; starts at 1, the same default as in ContactResponseListDTO.
     */
    public int type = 1;
}
