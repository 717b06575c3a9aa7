/*
 * Distinct type for the Week2 slot of Weeks; it adds nothing to Week.
 */
package com.quarirex.presentation.net.dto.Home;

public class Week2 extends Week {
}
