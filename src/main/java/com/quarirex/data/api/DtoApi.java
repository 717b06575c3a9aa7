package com.quarirex.data.api;

/**
 * Retrofit API for DTO data.
 */
public interface DtoApi {
}
