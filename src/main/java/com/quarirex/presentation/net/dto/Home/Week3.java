/*
 * Distinct type for the Week3 slot of Weeks; it adds nothing to Week.
 */
package com.quarirex.presentation.net.dto.Home;

public class Week3 extends Week {

}
