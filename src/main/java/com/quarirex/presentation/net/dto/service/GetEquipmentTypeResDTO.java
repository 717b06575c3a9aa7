/*
 * Response whose Items array Gson maps into a list of EquipmentType, alongside the BaseResponseDTO
 * fields.
 */
package com.quarirex.presentation.net.dto.service;

import com.quarirex.presentation.net.dto.BaseResponseDTO;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetEquipmentTypeResDTO extends BaseResponseDTO {

    /**
     * The field name differs from the JSON key Items, and the annotation binds the two.
     */
    @SerializedName(value = "Items")
    public ArrayList<EquipmentType> equipmentTypes;
}
