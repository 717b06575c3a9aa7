/*
 * Immutable pair of panel type and panel number that Gson maps from the PanelType and PanelNumber
 * keys. Every constructor ends in the two-string one, which rejects null through
 * Intrinsics.checkNotNullParameter. The no-arg and masked constructors substitute empty strings
 * before that check. equals compares type then number with Intrinsics.areEqual, and hashCode
 * combines them so that equal pairs hash alike; both handle null fields without error.
 */
package com.quarirex.presentation.net.dto.system;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EquipmentSystemItems {
    @SerializedName("PanelNumber")
    private final String panelNumber;
    @SerializedName("PanelType")
    private final String panelType;

    public final String getPanelNumber() {
        return this.panelNumber;
    }

    public final String getPanelType() {
        return this.panelType;
    }

    public EquipmentSystemItems() {
        // Mask 3 sets both bits, so both null arguments become "" before the null check runs.
        this(null, null, 3, null);
    }

    public EquipmentSystemItems(String panelType, String panelNumber) {
        // Both values go through Intrinsics.checkNotNullParameter before they are stored.
        Intrinsics.checkNotNullParameter(panelType, "panelType");
        Intrinsics.checkNotNullParameter(panelNumber, "panelNumber");
        this.panelType = panelType;
        this.panelNumber = panelNumber;
    }

    // Default-argument constructor: bits set in mask replace the matching argument with ""
    public EquipmentSystemItems(String panelType, String panelNumber, int mask, DefaultConstructorMarker marker) {
        // Example: mask 2 keeps the given panelType and replaces only panelNumber; with mask 0 a
        // null argument passes through and fails the null check.
        this((mask & 1) != 0 ? "" : panelType, (mask & 2) != 0 ? "" : panelNumber);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof EquipmentSystemItems)) {
            return false;
        }

        EquipmentSystemItems items = (EquipmentSystemItems) other;

        if (!Intrinsics.areEqual(this.panelType, items.panelType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.panelNumber, items.panelNumber)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A null field contributes 0. The no-arg constructor supplies "" instead of null.
        int typeHash = this.panelType == null ? 0 : this.panelType.hashCode();
        return typeHash * 31 + (this.panelNumber == null ? 0 : this.panelNumber.hashCode());
    }

    public String toString() {
        return "EquipmentSystemItems(panelType=" + this.panelType + ", panelNumber=" + this.panelNumber + ")";
    }
}
