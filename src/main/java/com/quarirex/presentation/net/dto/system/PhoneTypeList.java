/*
 * Holds one phone type entry with a code, a description, an add-contact flag, a sort order, and a
 * success and message pair, read from JSON into private fields. Only the description has a getter,
 * yet every field takes part in equals, hashCode and toString.
 */
package com.quarirex.presentation.net.dto.system;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class PhoneTypeList {
    @SerializedName("PhoneType")
    private String phoneType;
    @SerializedName("PhoneTypeDescription")
    private String phoneTypeDescription;
    @SerializedName("IsAddContact")
    private boolean isAddContact;
    @SerializedName("SortOrder")
    private int sortOrder;
    /**
     * Holds the success value as a String, not a boolean, so equality compares the exact text.
     */
    @SerializedName("IsSuccess")
    private String isSuccess;
    @SerializedName("Message")
    private String message;

    /**
     * Returns the description as stored; it is null when the key is missing.
     */
    public final String getPhoneTypeDescription() {
        return phoneTypeDescription;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PhoneTypeList)) {
            return false;
        }
        PhoneTypeList list = (PhoneTypeList) o;
        // Compares all six fields; strings match by content, and nulls match each other.
        return Objects.equals(phoneType, list.phoneType)
                && Objects.equals(phoneTypeDescription, list.phoneTypeDescription)
                && isAddContact == list.isAddContact
                && sortOrder == list.sortOrder
                && Objects.equals(isSuccess, list.isSuccess)
                && Objects.equals(message, list.message);
    }

    @Override
    public int hashCode() {
        // A null string contributes 0. Fields fold in declaration order with multiplier 31,
        // and int overflow wraps silently.
        int result = (Objects.hashCode(phoneType) * 31 + Objects.hashCode(phoneTypeDescription)) * 31;
        // With every string null, isAddContact true and sortOrder 3: result is 0, then ((1*31 +
        // 3)*31 + 0)*31 + 0 = 32674.
        return (((result + (isAddContact ? 1 : 0)) * 31 + sortOrder) * 31 + Objects.hashCode(isSuccess)) * 31
                + Objects.hashCode(message);
    }

    @Override
    public String toString() {
        return "PhoneTypeList(phoneType=" + phoneType + ", phoneTypeDescription=" + phoneTypeDescription
                + ", isAddContact=" + isAddContact + ", sortOrder=" + sortOrder + ", isSuccess=" + isSuccess
                + ", message=" + message + ")";
    }
}
