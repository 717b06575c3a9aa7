/*
 * Response whose "Items" JSON array becomes a list of GetPanelDetails instruction entries.
 */
package com.quarirex.presentation.net.dto.system;

import com.quarirex.presentation.net.dto.BaseResponseDTO;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetPanelResDTO extends BaseResponseDTO {
    @SerializedName("Items")
    public List<GetPanelDetails> items;
}
