package com.quarirex.presentation.net.dto.system;

import e.b.b.v.c_2;

import h.z.d.e_2;
import h.z.d.g_2;

public final class EquipmentSystemItems {
    @c_2("PanelNumber")
    private final String panelNumber;
    @c_2("PanelType")
    private final String panelType;

    public final String getPanelNumber() {
        return this.panelNumber;
    }

    public final String getPanelType() {
        return this.panelType;
    }

    public EquipmentSystemItems() {
        // Mask 3 sets both bits, so both fields become "". The trailing null only selects the mask
        // overload.
        this((String) null, (String) null, 3, (e_2) null);
    }

    public EquipmentSystemItems(String panelType, String panelNumber) {
        // Both values go through g_2.c before they are stored.
        g_2.c(panelType, "panelType");
        g_2.c(panelNumber, "panelNumber");
        this.panelType = panelType;
        this.panelNumber = panelNumber;
    }

    // Default-argument constructor: bits set in mask replace the matching argument with ""
    public EquipmentSystemItems(String panelType, String panelNumber, int mask, e_2 marker) {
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

        if (!g_2.a((Object) this.panelType, (Object) items.panelType)) {
            return false;
        }
        if (!g_2.a((Object) this.panelNumber, (Object) items.panelNumber)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Both fields are dereferenced directly. The no-arg constructor keeps them non-null by
        // supplying "" instead of null.
        int typeHash = this.panelType.hashCode();
        return typeHash * 31 + this.panelNumber.hashCode();
    }

    public String toString() {
        return "EquipmentSystemItems(panelType=" + this.panelType + ", panelNumber=" + this.panelNumber + ")";
    }
}
