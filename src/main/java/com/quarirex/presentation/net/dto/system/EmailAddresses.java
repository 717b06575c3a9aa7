/*
 * Email entry that Gson parses from the EmailAddresses list of a contact, with a phone ID,
 * address, type string, sequence number and source key. Gson sets the private fields by
 * reflection, since there are no setters, and only the address and sequence number have getters.
 * equals and hashCode cover all five fields, so two entries parsed from identical JSON compare
 * equal and hash alike. toString prints every field by name.
 */
package com.quarirex.presentation.net.dto.system;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class EmailAddresses {

    @SerializedName("ActionPlanContactPhoneId")
    private int actionPlanContactPhoneId;
    @SerializedName("EmailAddress")
    private String emailAddress;
    @SerializedName("PhoneType")
    private String phoneType;
    @SerializedName("SequenceNumber")
    private int sequenceNumber;
    @SerializedName("SourceKey")
    private String sourceKey;

    public final String getEmailAddress() {
        return this.emailAddress;
    }

    public final int getSequenceNumber() {
        return this.sequenceNumber;
    }

    /**
     * Compares all five fields. The ints are compared directly and the strings through Intrinsics.areEqual.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmailAddresses)) {
            return false;
        }
        EmailAddresses emailAddresses = (EmailAddresses) other;
        if (this.actionPlanContactPhoneId != emailAddresses.actionPlanContactPhoneId ||
                !Intrinsics.areEqual(this.emailAddress, emailAddresses.emailAddress) ||
                !Intrinsics.areEqual(this.phoneType, emailAddresses.phoneType) ||
                this.sequenceNumber != emailAddresses.sequenceNumber) {
            return false;
        } else if (!Intrinsics.areEqual(this.sourceKey, emailAddresses.sourceKey)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Uses the hashCode of emailAddress, phoneType and sourceKey, or 0 for a null string.
        // Example with phone ID 1, sequence 2 and string hashes a, b, c: (((31 + a) * 31
        // + b) * 31 + 2) * 31 + c.
        return (((((((this.actionPlanContactPhoneId * 31) + (this.emailAddress == null ? 0 : this.emailAddress.hashCode())) * 31) + (this.phoneType == null ? 0 : this.phoneType.hashCode())) * 31) + this.sequenceNumber) * 31) + (this.sourceKey == null ? 0 : this.sourceKey.hashCode());
    }

    /**
     * Null strings appear as the text null, so the output does not tell a null field apart from
     * the literal string "null".
     */
    public String toString() {
        return "EmailAddresses(actionPlanContactPhoneId=" + this.actionPlanContactPhoneId + ", emailAddress=" + this.emailAddress + ", phoneType=" + this.phoneType + ", sequenceNumber=" + this.sequenceNumber + ", sourceKey=" + this.sourceKey + ")";
    }
}
