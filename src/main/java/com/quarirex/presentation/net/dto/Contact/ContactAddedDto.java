/*
 * Declares a single private boolean with no accessors, so nothing outside this class can read or
 * set it.
 */
package com.quarirex.presentation.net.dto.Contact;

public class ContactAddedDto {

    private boolean isAvailable;
}
