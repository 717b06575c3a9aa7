/*
 * Describes one system row for a contact update, and UpdateContactReqDTO sends a list of these
 * under "Systems". Gson serializes the fields directly, so the accessor names have no effect on
 * the JSON keys. The accessors are uneven: isChecked, isDownloadable and passcardNumber have
 * setters but no getters, and isDownloaded has both. Every primitive field is always serialized,
 * so an unset flag goes out as false and an unset id as 0.
 */
package com.quarirex.presentation.net.dto.Contact;

import com.google.gson.annotations.SerializedName;

public class SystemsListData {

    /**
     * The authority level and equipment id are primitive longs, so they default to 0 when never
     * set.
     */
    @SerializedName("AuthorityLevel")
    public long authorityLevel;

    @SerializedName("EquipmentID")
    public long equipmentID;

    @SerializedName("IsChecked")
    public boolean isChecked;

    @SerializedName("IsDownloadable")
    public boolean isDownloadable;

    /**
     * Of the three flags only this one can be read back through a getter.
     */
    @SerializedName("IsDownloaded")
    public boolean isDownloaded;

    @SerializedName("PasscardNumber")
    public String passcardNumber;

    @SerializedName("SystemDescription")
    public String systemDescription;

    @SerializedName("SystemNumber")
    public String systemNumber;

    public long getAuthorityLevel() {
        return this.authorityLevel;
    }

    public void setAuthorityLevel(long authorityLevel) {
        this.authorityLevel = authorityLevel;
    }

    public void setPasscardNumber(String passcardNumber) {
        this.passcardNumber = passcardNumber;
    }

    /**
     * Setter names keep the "Is" prefix, as in setIsChecked, instead of the usual bean form.
     */
    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public long getEquipmentID() {
        return this.equipmentID;
    }

    public void setEquipmentID(long equipmentID) {
        this.equipmentID = equipmentID;
    }

    public void setSystemDescription(String systemDescription) {
        this.systemDescription = systemDescription;
    }

    public void setIsDownloadable(boolean isDownloadable) {
        this.isDownloadable = isDownloadable;
    }

    public String getSystemDescription() {
        return this.systemDescription;
    }

    public void setSystemNumber(String systemNumber) {
        this.systemNumber = systemNumber;
    }

    public void setIsDownloaded(boolean isDownloaded) {
        this.isDownloaded = isDownloaded;
    }

    public String getSystemNumber() {
        return this.systemNumber;
    }

    /**
     * The getter is named getIsDownloaded rather than isDownloaded, so bean-style tools looking
     * for a boolean property may not find it.
     */
    public boolean getIsDownloaded() {
        return this.isDownloaded;
    }
}
