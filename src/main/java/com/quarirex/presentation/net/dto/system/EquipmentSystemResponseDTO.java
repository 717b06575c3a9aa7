/*
 * Holds a response body whose "Items" JSON array maps to a list of EquipmentSystemItems; equality,
 * hashing and the text form all depend only on that one list.
 */
package com.quarirex.presentation.net.dto.system;

import com.quarirex.presentation.net.dto.BaseResponseDTO;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class EquipmentSystemResponseDTO extends BaseResponseDTO {
    @SerializedName("Items")
    private List<EquipmentSystemItems> items;

    /**
     * Starts with an empty ArrayList, so an object built through this constructor has an empty
     * list rather than null until items are set.
     */
    public EquipmentSystemResponseDTO() {
        this(new ArrayList<>());
    }

    public EquipmentSystemResponseDTO(List<EquipmentSystemItems> items) {
        super();
        this.items = items;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show up in this
     * object.
     */
    public final List<EquipmentSystemItems> getItems() {
        return items;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EquipmentSystemResponseDTO)) {
            return false;
        }
        EquipmentSystemResponseDTO dto = (EquipmentSystemResponseDTO) o;
        return Objects.equals(items, dto.items);
    }

    @Override
    public int hashCode() {
        // A null items list contributes 0.
        return Objects.hashCode(items);
    }

    @Override
    public String toString() {
        return "EquipmentSystemResponseDTO(items=" + items + ")";
    }
}
