/*
 * Reuses the shared base response unchanged for the result of sending a passcard email.
 */
package com.quarirex.presentation.net.dto.Contact;

import com.quarirex.presentation.net.dto.BaseResponseDTO;

public class SendPassCardEmailResponseDTO extends BaseResponseDTO {
}
