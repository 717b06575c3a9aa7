/*
 * Holds only the success flag of a passcard response, false when the key is absent.
 */
package com.quarirex.presentation.net.dto.Contact;

import com.google.gson.annotations.SerializedName;

public class ContactPasscardResponseDTO {

    @SerializedName("IsSuccess")
    public boolean isSuccess;
}
