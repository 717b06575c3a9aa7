/*
 * Reads the two generic values "Item1" and "Item2" from a passcode generation response.
 */
package com.quarirex.presentation.net.dto.Contact;

import com.quarirex.presentation.net.dto.BaseResponseDTO;

import com.google.gson.annotations.SerializedName;

public class GeneratePassCodeResDTO extends BaseResponseDTO {
    @SerializedName("Item1")
    public String item1;
    @SerializedName("Item2")
    public String item2;
}
