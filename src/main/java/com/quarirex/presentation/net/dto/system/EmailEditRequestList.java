/*
 * Immutable email entry for an edit request. The constructor requires a non-null address and takes
 * the sequence number, source key, email ID and a second source key as nullable values, which Gson
 * writes under PascalCase keys. Only the address has a getter. equals compares the five fields in
 * declaration order through Intrinsics.areEqual and stops at the first mismatch, and hashCode
 * combines the same fields in the same order, so equal entries hash alike.
 */
package com.quarirex.presentation.net.dto.system;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class EmailEditRequestList {

    @SerializedName("EmailAddress")
    private final String emailAddress;
    @SerializedName("SequenceNumber")
    private final Integer sequenceNumber;
    @SerializedName("SourceKey")
    private final String sourceKey;
    @SerializedName("EmailID")
    private final Integer emailID;
    @SerializedName("MasActionPlanContactPhoneSourceKey")
    private final String masActionPlanContactPhoneSourceKey;

    public final String getEmailAddress() {
        return this.emailAddress;
    }

    /**
     * Only emailAddress goes through Intrinsics.checkNotNullParameter. The other four are stored as given and may be null.
     */
    public EmailEditRequestList(String emailAddress, Integer sequenceNumber, String sourceKey, Integer emailID, String masActionPlanContactPhoneSourceKey) {
        Intrinsics.checkNotNullParameter(emailAddress, "emailAddress");
        this.emailAddress = emailAddress;
        this.sequenceNumber = sequenceNumber;
        this.sourceKey = sourceKey;
        this.emailID = emailID;
        this.masActionPlanContactPhoneSourceKey = masActionPlanContactPhoneSourceKey;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmailEditRequestList)) {
            return false;
        }
        EmailEditRequestList list = (EmailEditRequestList) other;
        if (!Intrinsics.areEqual(this.emailAddress, list.emailAddress)) {
            return false;
        } else if (!Intrinsics.areEqual(this.sequenceNumber, list.sequenceNumber)) {
            return false;
        } else if (!Intrinsics.areEqual(this.sourceKey, list.sourceKey)) {
            return false;
        } else if (!Intrinsics.areEqual(this.emailID, list.emailID)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.masActionPlanContactPhoneSourceKey, list.masActionPlanContactPhoneSourceKey);
        }
    }

    public int hashCode() {
        // A null emailAddress contributes 0. The order is address,
        // sequence, sourceKey, emailID, mas key. Each null field adds 0. Example with all optional
        // fields null and address hash h: h * 31^4 = h * 923521.
        int fieldHash = (this.emailAddress == null ? 0 : this.emailAddress.hashCode()) * 31;
        // At this point fieldHash holds the address hash already multiplied by 31, ready for the
        // sequence hash to be added.
        Integer sequence = this.sequenceNumber;
        int masKeyHash = 0;
        int result;
        if (sequence != null) {
            result = sequence.hashCode();
        } else {
            result = 0;
        }
        // Adds the sequence hash, or 0 for null, then multiplies by 31 to make room for sourceKey.
        result = (fieldHash + result) * 31;
        // From here fieldHash is reused for each later field, so it no longer holds the address
        // hash.
        String key = this.sourceKey;
        if (key != null) {
            fieldHash = key.hashCode();
        } else {
            fieldHash = 0;
        }
        result = (result + fieldHash) * 31;
        Integer id = this.emailID;
        if (id != null) {
            fieldHash = id.hashCode();
        } else {
            fieldHash = 0;
        }
        // key is reused for the second source key; masKeyHash keeps its initial 0 when that key is
        // null.
        key = this.masActionPlanContactPhoneSourceKey;
        if (key != null) {
            masKeyHash = key.hashCode();
        }
        // The last field is added without a further multiply. Example: address hash 2, sequence 3,
        // others null: fieldHash 62, then (62 + 3) * 31 = 2015, then 2015 * 31 = 62465, and the
        // result is 62465 * 31 = 1936415.
        return ((fieldHash + result) * 31) + masKeyHash;
    }

    public String toString() {
        return "EmailEditRequestList(emailAddress=" + this.emailAddress + ", sequenceNumber=" + this.sequenceNumber + ", sourceKey=" + this.sourceKey + ", emailID=" + this.emailID + ", masActionPlanContactPhoneSourceKey=" + this.masActionPlanContactPhoneSourceKey + ")";
    }
}
