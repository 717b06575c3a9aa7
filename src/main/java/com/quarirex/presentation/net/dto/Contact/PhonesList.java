/*
 * Holds one phone entry along with its PhoneID, using the same keys as PhonesData plus the id. The
 * id has a setter but no getter, and the type description has no accessors, so reads of either go
 * through the public fields. The id is a primitive long, so an entry that was never given one is
 * sent with PhoneID 0.
 */
package com.quarirex.presentation.net.dto.Contact;

import com.google.gson.annotations.SerializedName;

public class PhonesList {
    @SerializedName("PhoneExt")
    public String phoneExt;

    @SerializedName("PhoneID")
    public long phoneID;

    @SerializedName("PhoneNumber")
    public String phoneNumber;

    @SerializedName("PhoneType")
    public String phoneType;

    @SerializedName("PhoneTypeDescription")
    public String phoneTypeDescription;

    public String getPhoneExt() {
        return this.phoneExt;
    }

    /**
     * Setting the id is the only accessor for it, so reading it back needs the public field.
     */
    public void setPhoneID(long phoneID) {
        this.phoneID = phoneID;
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
