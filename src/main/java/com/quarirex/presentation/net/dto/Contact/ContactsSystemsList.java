/*
 * Describes one system entry for a contact, with flags and identifiers read by Gson. It has no
 * accessors, so all use goes through the public fields.
 */
package com.quarirex.presentation.net.dto.Contact;

import com.google.gson.annotations.SerializedName;

public class ContactsSystemsList {

    @SerializedName("AuthorityLevel")
    public long authorityLevel;

    @SerializedName("EquipmentID")
    public long equipmentID;

    @SerializedName("IsChecked")
    public boolean isChecked;

    @SerializedName("IsDownloadable")
    public boolean isDownloadable;

    @SerializedName("IsDownloaded")
    public boolean isDownloaded;

    @SerializedName("IsHighSecurity")
    public boolean isHighSecurity;

    @SerializedName("PasscardNumber")
    public String passcardNumber;

    @SerializedName("SystemDescription")
    public String systemDescription;

    @SerializedName("SystemNumber")
    public String systemNumber;
}
