/*
 * One selectable system entry whose identity is its systemNumber alone. equals and hashCode ignore
 * every other field, so lists and hash sets treat two entries with the same number as the same
 * entry.
 */
package com.quarirex.presentation.net.dto.system;

import com.google.gson.annotations.SerializedName;

public class SystemsList {
    @SerializedName("SystemNumber")
    public String systemNumber;
    @SerializedName("AuthorityLevel")
    public Long authorityLevel;
    @SerializedName("EquipmentID")
    public long equipmentID;
    @SerializedName("SystemDescription")
    public String systemDescription;
    @SerializedName("IsDownloaded")
    public boolean isDownloaded;
    @SerializedName("IsChecked")
    public boolean isChecked;
    @SerializedName("LineIndex")
    public String lineIndex;
    @SerializedName("ActionPlanContactID")
    public long actionPlanContactID;
    @SerializedName("PasscardNumber")
    public String passcardNumber;
    @SerializedName("IsDownloadable")
    public boolean isDownloadable;
    /**
     * Has no SerializedName, unlike the other fields, and starts at 0.
     */
    public int type=0;

    /**
     * Returns false for null or any non-SystemsList; otherwise it compares the other entry's
     * systemNumber with this one's via String.equals.
     */
    @Override
    public boolean equals(Object other) {
        boolean retVal = false;
        if (other instanceof SystemsList) {
            SystemsList that = (SystemsList) other;
            retVal = that.systemNumber.equals(this.systemNumber);
        }

        return retVal;
    }

    @Override
    public int hashCode() {
        // Hashes only systemNumber, the one field equals compares; a null number gives 0.
        return systemNumber == null ? 0 : systemNumber.hashCode();
    }
}
