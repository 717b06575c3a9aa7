/*
 * Has no fields, so Gson serializes an instance as an empty JSON object.
 */
package com.quarirex.presentation.net.dto.Contact;

public final class PhoneTypesRequestDTO {
}
