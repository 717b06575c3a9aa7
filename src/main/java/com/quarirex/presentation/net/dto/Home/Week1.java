/*
 * Distinct type for the Week1 slot of Weeks; it adds nothing to Week.
 */
package com.quarirex.presentation.net.dto.Home;

public class Week1 extends Week {
}
