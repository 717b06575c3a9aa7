/*
 * Returns the fully qualified class name of LoginManagerViewModel as a fixed string.
 */
package com.quarirex.presentation.ui.viewmodels;

public final class LoginManagerViewModelNames {

    public static String getLoginManagerViewModelName() {
        return "com.quarirex.presentation.ui.viewmodels.LoginManagerViewModel";
    }
}
