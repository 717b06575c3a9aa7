/*
 * Reads the session token once, at construction, from the user session's preference store; the
 * field is final, so it never changes afterwards.
 */
package com.quarirex.presentation.net.dto;

import com.google.gson.annotations.SerializedName;
import app.prefs.UserSession;

public class BaseRequestDTO {
    @SerializedName("UserSessionToken")
    private final String userSessionToken;

    public BaseRequestDTO() {
        userSessionToken = UserSession.getInstance().getPreferenceStore().getString("DECODED_DATA", "");
    }
}
