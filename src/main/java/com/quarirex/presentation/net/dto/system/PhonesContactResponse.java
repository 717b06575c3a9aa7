/*
 * Holds one phone of a contact: an ID, extension, number, type, type description, sequence number
 * and source key, filled from JSON into private fields that have no getters or setters. Equality,
 * hashing and toString all cover the seven fields, so two entries are equal only when every field
 * matches.
 */
package com.quarirex.presentation.net.dto.system;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class PhonesContactResponse {
    /**
     * The int fields read as 0 when their key is missing, and equals compares that 0 like any
     * other value.
     */
    @SerializedName("ActionPlanContactPhoneId")
    private int actionPlanContactPhoneId;
    @SerializedName("PhoneExt")
    private String phoneExt;
    @SerializedName("PhoneNumber")
    private String phoneNumber;
    @SerializedName("PhoneType")
    private String phoneType;
    @SerializedName("PhoneTypeDescription")
    private String phoneTypeDescription;
    @SerializedName("SequenceNumber")
    private int sequenceNumber;
    @SerializedName("SourceKey")
    private String sourceKey;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PhonesContactResponse)) {
            return false;
        }
        PhonesContactResponse response = (PhonesContactResponse) o;
        // Ints compare with ==, and strings compare by content with null equal to null.
        return actionPlanContactPhoneId == response.actionPlanContactPhoneId
                && Objects.equals(phoneExt, response.phoneExt)
                && Objects.equals(phoneNumber, response.phoneNumber)
                && Objects.equals(phoneType, response.phoneType)
                && Objects.equals(phoneTypeDescription, response.phoneTypeDescription)
                && sequenceNumber == response.sequenceNumber
                && Objects.equals(sourceKey, response.sourceKey);
    }

    @Override
    public int hashCode() {
        // A null string contributes 0. The ints are added raw: id 1 contributes 31^6, and
        // sequence 2 contributes 2*31.
        return (((((actionPlanContactPhoneId * 31 + Objects.hashCode(phoneExt)) * 31 + Objects.hashCode(phoneNumber)) * 31
                + Objects.hashCode(phoneType)) * 31 + Objects.hashCode(phoneTypeDescription)) * 31 + sequenceNumber) * 31
                + Objects.hashCode(sourceKey);
    }

    @Override
    public String toString() {
        return "PhonesContactResponse(actionPlanContactPhoneId=" + actionPlanContactPhoneId + ", phoneExt=" + phoneExt
                + ", phoneNumber=" + phoneNumber + ", phoneType=" + phoneType + ", phoneTypeDescription="
                + phoneTypeDescription + ", sequenceNumber=" + sequenceNumber + ", sourceKey=" + sourceKey + ")";
    }
}
