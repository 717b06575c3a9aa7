/*
 * Holds one phone entry with its number, extension, type and type description. The accessors cover
 * only the first three, so phoneTypeDescription is reachable only through its public field. Unlike
 * PhonesList it has no PhoneID, so an entry built from this class carries no id.
 */
package com.quarirex.presentation.net.dto.Contact;

import com.google.gson.annotations.SerializedName;

public class PhonesData {

    @SerializedName("PhoneExt")
    public String phoneExt;

    @SerializedName("PhoneNumber")
    public String phoneNumber;

    @SerializedName("PhoneType")
    public String phoneType;

    /**
     * This field has no getter or setter, so code must read or write it directly.
     */
    @SerializedName("PhoneTypeDescription")
    public String phoneTypeDescription;

    public String getPhoneExt() {
        return this.phoneExt;
    }

    public void setPhoneExt(String phoneExt) {
        this.phoneExt = phoneExt;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneType() {
        return this.phoneType;
    }

    public void setPhoneType(String phoneType) {
        this.phoneType = phoneType;
    }
}
