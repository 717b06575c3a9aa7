/*
 * A fire inspection list reply that decodes the FireInspections array into shared Inspection rows.
 */
package com.quarirex.presentation.net.dto.inspections;

import com.quarirex.presentation.net.dto.BaseResponseDTO;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FireInspectionResponseDTO extends BaseResponseDTO {

    /**
     * Count is kept separate from the list, and nothing here checks that the two agree.
     */
    @SerializedName("Count")
    public int count;

    @SerializedName("FireInspections")
    public List<Inspection> fireInspections;
}
