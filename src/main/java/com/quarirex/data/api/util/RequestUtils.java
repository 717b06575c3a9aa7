package com.quarirex.data.api.util;

/**
 * Helpers for building API requests.
 */
public class RequestUtils {
}
