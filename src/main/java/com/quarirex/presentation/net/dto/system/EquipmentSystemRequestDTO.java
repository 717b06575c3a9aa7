/*
 * Request body holding one nullable equipment ID, which Gson writes under EquipmentID. The no-arg
 * constructor goes through the masked constructor, so a default instance has a null ID and by
 * default Gson writes it as an empty object. equals and hashCode use only that ID.
 */
package com.quarirex.presentation.net.dto.system;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EquipmentSystemRequestDTO {

    @SerializedName("EquipmentID")
    private Long equipmentID;

    public EquipmentSystemRequestDTO() {
        // Mask 1 sets the only bit the masked constructor checks, so the ID is null.
        this(null, 1, null);
    }

    public EquipmentSystemRequestDTO(Long equipmentID) {
        this.equipmentID = equipmentID;
    }

    // Default-argument constructor: bit 1 of mask replaces equipmentID with null
    public EquipmentSystemRequestDTO(Long equipmentID, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : equipmentID);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof EquipmentSystemRequestDTO)) {
            return false;
        }

        EquipmentSystemRequestDTO dto = (EquipmentSystemRequestDTO) other;
        if (!Intrinsics.areEqual(this.equipmentID, dto.equipmentID)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        Long id = this.equipmentID;
        // Long.hashCode folds the high and low 32 bits together, so 5L hashes to 5; a null ID
        // hashes to 0.
        return id != null ? id.hashCode() : 0;
    }

    public String toString() {
        return "EquipmentSystemRequestDTO(equipmentID=" + this.equipmentID + ")";
    }
}
