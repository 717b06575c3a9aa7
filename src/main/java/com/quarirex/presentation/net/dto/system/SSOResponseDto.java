/*
 * Response that extends BaseResponseDTO with an "IsUserSSO" flag, an "IdpURL" string and an
 * "IsValidEmail" flag, each read through a getter with no setters. Equality and hashing cover only
 * these three fields.
 */
package com.quarirex.presentation.net.dto.system;

import com.quarirex.presentation.net.dto.BaseResponseDTO;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class SSOResponseDto extends BaseResponseDTO {
    @SerializedName("IsUserSSO")
    private boolean isUserSSO;
    @SerializedName("IdpURL")
    private String idpURL;
    @SerializedName("IsValidEmail")
    private boolean isValidEmail;

    /**
     * Returns null when the "IdpURL" key was missing from the body.
     */
    public final String getIdpUrl() {
        return idpURL;
    }

    /**
     * Both flags are primitives, so they read false when their keys are missing.
     */
    public final boolean isUserSso() {
        return isUserSSO;
    }

    public final boolean isValidEmail() {
        return isValidEmail;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SSOResponseDto)) {
            return false;
        }
        SSOResponseDto dto = (SSOResponseDto) o;
        // The booleans compare with ==, and the URL compares by content with null equal to null.
        return isUserSSO == dto.isUserSSO
                && Objects.equals(idpURL, dto.idpURL)
                && isValidEmail == dto.isValidEmail;
    }

    @Override
    public int hashCode() {
        // idpURL may be null. With isUserSSO true, URL hash 2 and isValidEmail true: (31 +
        // 2)*31 + 1 = 1024.
        int result = ((isUserSSO ? 1 : 0) * 31 + Objects.hashCode(idpURL)) * 31;
        return result + (isValidEmail ? 1 : 0);
    }

    @Override
    public String toString() {
        return "SSOResponseDto(isUserSSO=" + isUserSSO + ", idpURL=" + idpURL + ", isValidEmail=" + isValidEmail + ")";
    }
}
