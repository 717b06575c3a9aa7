/*
 * Reuses the shared base response unchanged for the result of a delete.
 */
package com.quarirex.presentation.net.dto.Contact;

import com.quarirex.presentation.net.dto.BaseResponseDTO;

public class DeleteContactResponseDTO extends BaseResponseDTO {
}
