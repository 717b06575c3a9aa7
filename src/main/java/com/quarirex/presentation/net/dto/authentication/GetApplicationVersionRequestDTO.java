/*
 * Version-check request carrying platform and application type codes and the current version
 * number.
 */
package com.quarirex.presentation.net.dto.authentication;

import com.google.gson.annotations.SerializedName;

public class GetApplicationVersionRequestDTO {

    @SerializedName("PlatformType")
    public int platformType;

    @SerializedName("VersionNumber")
    public Double versionNumber;

    @SerializedName("ApplicationType")
    public int applicationType;

    /**
     * versionNumber is a boxed Double, so null may be passed in; with Gson's default settings the
     * key is then omitted.
     */
    public GetApplicationVersionRequestDTO(int platformType, Double versionNumber, int applicationType) {
        this.platformType = platformType;
        this.versionNumber = versionNumber;
        this.applicationType = applicationType;
    }
}
