/*
 * Declares the single injection call that LoginActivityBase makes on the activity component.
 */
package com.quarirex.presentation.ui.view;

public interface LoginActivityInjector {

    void injectLoginActivity(LoginActivity loginActivity);
}
