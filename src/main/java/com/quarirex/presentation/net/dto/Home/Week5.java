/*
 * Distinct type for the Week5 slot of Weeks; it adds nothing to Week.
 */
package com.quarirex.presentation.net.dto.Home;

public class Week5 extends Week {

}
