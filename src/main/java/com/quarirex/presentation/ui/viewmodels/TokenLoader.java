package com.quarirex.presentation.ui.viewmodels;

// Provides the stored token after a null check
public final class TokenLoader implements f.b.b<String> {


    /**
     * Reads the token from TokenStore on every call; nothing is kept here.
     */
    public static String loadToken() {
        String Token = TokenStore.getToken();
        f.b.d_2.b(Token);
        return (String) Token;
    }
}
