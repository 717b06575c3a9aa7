/*
 * A response type with no fields, offered as the shared INSTANCE constant.
 */
package com.quarirex.presentation.net.dto.authentication;

public class EmptyResponseDTO {
    public static final EmptyResponseDTO INSTANCE = new EmptyResponseDTO();
}
