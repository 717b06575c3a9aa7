/*
 * Wraps a list of contact-us entries; with no SerializedName, Gson reads it from a JSON key named
 * responseDTOList.
 */
package com.quarirex.presentation.net.dto.contactus;

import java.util.List;

public class ContactUSResDTO {
    public List<ContactUsResponseDTO> responseDTOList;

}
