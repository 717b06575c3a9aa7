/*
 * Request body set once through its constructor, with no setters, that sends a code, a mobile flag
 * and a callback under the "Code", "IsMobileRequest" and "Callback" JSON keys. equals, hashCode
 * and toString all use the same three fields, so two requests with the same values behave as the
 * same map key.
 */
package com.quarirex.presentation.net.dto.system;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class IDPValidateRequestDTO {
    @SerializedName("Code")
    private String sessionCode;
    @SerializedName("IsMobileRequest")
    private boolean isMobileRequest;
    @SerializedName("Callback")
    private String callback;

    /**
     * Stores each argument as given; null strings are kept, and equals and hashCode handle them
     * through Objects.
     */
    public IDPValidateRequestDTO(String sessionCode, boolean isMobileRequest, String callback) {
        this.sessionCode = sessionCode;
        this.isMobileRequest = isMobileRequest;
        this.callback = callback;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IDPValidateRequestDTO)) {
            return false;
        }
        IDPValidateRequestDTO dto = (IDPValidateRequestDTO) o;
        // Strings compare by content, with null equal to null; the flag compares directly.
        return Objects.equals(sessionCode, dto.sessionCode)
                && isMobileRequest == dto.isMobileRequest
                && Objects.equals(callback, dto.callback);
    }

    @Override
    public int hashCode() {
        // A null string contributes 0. With code hash 2, flag true and callback hash 5: (2*31 +
        // 1)*31 + 5 = 1958.
        return ((Objects.hashCode(sessionCode) * 31) + (isMobileRequest ? 1 : 0)) * 31 + Objects.hashCode(callback);
    }

    @Override
    public String toString() {
        return "IDPValidateRequestDTO(sessionCode=" + sessionCode + ", isMobileRequest=" + isMobileRequest
                + ", callback=" + callback + ")";
    }
}
