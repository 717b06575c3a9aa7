/*
 * Callback with one method that receives a SwitchCompanyActivity instance.
 */
package com.quarirex.presentation.ui.view;

public interface SwitchCompanyCallback {
    void onSwitchCompany(SwitchCompanyActivity switchCompanyActivity);
}
