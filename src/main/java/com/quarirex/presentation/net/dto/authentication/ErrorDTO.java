/*
 * Holds a list of error message strings read from the key in its annotation. Equality, hashing and
 * the text form are all based on that list.
 */
package com.quarirex.presentation.net.dto.authentication;

import com.google.gson.annotations.SerializedName;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ErrorDTO {

    @SerializedName("Phones[0].PhoneNumber")
    private List<String> errorList;

    /**
     * Passes mask 1 to the default-argument constructor, so a no-argument instance gets an empty
     * list, not null.
     */
    public ErrorDTO() {
        this(null, 1, null);
    }

    public ErrorDTO(List<String> errorList) {
        super();
        this.errorList = errorList;
    }

    // Default-argument constructor: bit 0 of the mask substitutes an empty list
    public ErrorDTO(List list, int mask, DefaultConstructorMarker marker) {
        // With mask 0, the given list is kept as is, even when it is null.
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : list);
    }

    public final List<String> getMessages() {
        return this.errorList;
    }

    /**
     * Intrinsics.areEqual compares the two lists by value and treats two null lists as equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ErrorDTO)) {
            return false;
        } else {
            ErrorDTO dto = (ErrorDTO) other;
            return Intrinsics.areEqual(this.errorList, dto.errorList);
        }
    }

    /**
     * A null list hashes to 0, which stays consistent with equals treating two nulls as equal.
     */
    public int hashCode() {
        return this.errorList == null ? 0 : this.errorList.hashCode();
    }

    public String toString() {
        return "ErrorDTO(errorList=" + this.errorList + ")";
    }
}
