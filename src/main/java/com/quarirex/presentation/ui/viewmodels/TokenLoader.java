package com.quarirex.presentation.ui.viewmodels;

import app.prefs.UserSession;

// Provides the stored token after a null check
public final class TokenLoader implements dagger.internal.Factory<String> {


    @Override
    public String get() {
        return loadToken();
    }

    /**
     * Reads the token from the user session on every call; nothing is kept here.
     */
    public static String loadToken() {
        String Token = UserSession.getInstance().getPreferenceStore().getString("DECODED_DATA", "");
        dagger.internal.Preconditions.checkNotNullFromProvides(Token);
        return Token;
    }
}
