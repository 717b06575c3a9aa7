package com.quarirex.presentation.net.dto.system;

import com.google.gson.annotations.SerializedName;
import com.quarirex.presentation.net.dto.BaseResponseDTO;

import java.util.List;

/**
 * The phone types the server offers for a contact's numbers, in its order.
 */
public class PhoneTypesResponseDTO extends BaseResponseDTO {

    @SerializedName("PhoneTypes")
    private List<PhoneTypeList> phoneTypes;

    public List<PhoneTypeList> getPhoneTypes() {
        return phoneTypes;
    }
}
