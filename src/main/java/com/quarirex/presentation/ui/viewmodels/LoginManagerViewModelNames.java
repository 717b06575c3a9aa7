package com.quarirex.presentation.ui.viewmodels;

public final class LoginManagerViewModelNames {

    /**
     * Fully qualified name as a fixed string; renaming LoginManagerViewModel requires changing it
     * here.
     */
    public static String getLoginManagerViewModelName() {
        String viewModelName = "com.quarirex.presentation.ui.viewmodels.LoginManagerViewModel";
        return viewModelName;
    }
}
