/*
 * Request body for ending a test: installation number, passcard, service flag and a nullable
 * sequence number. The sequence number has no setter and can only be assigned through its public
 * field; when left null, Gson leaves it out of the JSON by default.
 */
package com.quarirex.presentation.net.dto.system;

import com.google.gson.annotations.SerializedName;

public class EndTestReqDTO {


    @SerializedName("InstallationNumber")
    public String installationNumber;
    @SerializedName("SequenceNumber")
    public Integer sequenceNumber;
    @SerializedName("Passcard")
    public String passcard;
    @SerializedName("IsEServices")
    public boolean isEServices;

    public void setInstallationNumber(String installationNumber) {
        this.installationNumber = installationNumber;
    }

    public void setPasscard(String passcard) {
        this.passcard = passcard;
    }

    public void setEServices(boolean isEServices) {
        this.isEServices = isEServices;
    }

}
