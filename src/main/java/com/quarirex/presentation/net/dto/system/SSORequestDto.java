/*
 * Request body that carries only an address under "EmailAddress", set once in the constructor;
 * equality, the hash and the text form all come from that single string.
 */
package com.quarirex.presentation.net.dto.system;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class SSORequestDto {
    @SerializedName("EmailAddress")
    private String emailAddress;

    /**
     * Stores the address as given, with no trimming or case folding, so values that differ only in
     * case or spaces are unequal requests.
     */
    public SSORequestDto(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SSORequestDto)) {
            return false;
        }
        SSORequestDto dto = (SSORequestDto) o;
        return Objects.equals(emailAddress, dto.emailAddress);
    }

    @Override
    public int hashCode() {
        // A null emailAddress contributes 0. Equal emails give equal hashes.
        return Objects.hashCode(emailAddress);
    }

    @Override
    public String toString() {
        return "SSORequestDto(emailAddress=" + emailAddress + ")";
    }
}
