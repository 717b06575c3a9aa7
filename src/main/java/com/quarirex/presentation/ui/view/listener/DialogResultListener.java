/*
 * Callbacks that report dialog outcomes, with an optional arguments Bundle, and dialog dismissal.
 */
package com.quarirex.presentation.ui.view.listener;

import android.os.Bundle;

import com.quarirex.presentation.ui.view.fragment.BaseFragment;

public interface DialogResultListener {
    public void onDialogResult(BaseFragment baseFragment, String tag, Boolean yesButtonClicked, String message);
    public void onDialogResult(BaseFragment baseFragment, String tag, Boolean yesButtonClicked, String message, Bundle arguments);

    public void onDialogDismissed();
}
