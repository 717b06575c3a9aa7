/*
 * Distinct type for the Week4 slot of Weeks; it adds nothing to Week.
 */
package com.quarirex.presentation.net.dto.Home;

public class Week4 extends Week {

}
