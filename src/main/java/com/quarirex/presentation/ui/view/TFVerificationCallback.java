/*
 * Callback with one method that receives a TFVerificationActivity instance.
 */
package com.quarirex.presentation.ui.view;

public interface TFVerificationCallback {
    void onTFVerification(TFVerificationActivity tfVerificationActivity);
}
