/*
 * Builds a passcard lookup body with a location, site, installation number, minimum authority
 * level and passcard number, plus two flags. The boxed ids and the installation number start null,
 * so under Gson's default settings they are left out unless set; the primitive fields are always
 * sent.
 */
package com.quarirex.presentation.net.dto.Contact;

import com.google.gson.annotations.SerializedName;

public class ContactPasscardRequestDTO {

    @SerializedName("LocationID")
    public Long locationID = null;

    @SerializedName("SiteID")
    public Long siteID = null;

    @SerializedName("InstallationNumber")
    public String installationNumber = null;

    /**
     * A primitive long, so it is sent as 0 when setMinimumAuthorityLevel was never called.
     */
    @SerializedName("MinimumAuthorityLevel")
    public long minimumAuthorityLevel;

    @SerializedName("PasscardNumber")
    public String passcardNumber;

    /**
     * Both flags start false and are always serialized; only isEditingContactSystems has a setter,
     * so removeRemoteProgramming is changed by a direct write to the field.
     */
    @SerializedName("RemoveRemoteProgramming")
    public boolean removeRemoteProgramming = false;

    @SerializedName("IsEditingContactSystems")
    public boolean isEditingContactSystems = false;

    /**
     * The long argument is autoboxed into the Long field, so once this is called LocationID is
     * never null and is always sent.
     */
    public void setLocationID(long locationID) {
        this.locationID = locationID;
    }

    public void setInstallationNumber(String installationNumber) {
        this.installationNumber = installationNumber;
    }

    public void setEditingContactSystems(boolean editingContactSystems) {
        isEditingContactSystems = editingContactSystems;
    }

    public void setMinimumAuthorityLevel(long minimumAuthorityLevel) {
        this.minimumAuthorityLevel = minimumAuthorityLevel;
    }

    public void setPasscardNumber(String passcardNumber) {
        this.passcardNumber = passcardNumber;
    }
}
