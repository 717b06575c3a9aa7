/*
 * Declares a class with no fields, methods or supertype beyond Object.
 */
package com.quarirex.presentation.net.dto.authentication;

public class Tags {
}
