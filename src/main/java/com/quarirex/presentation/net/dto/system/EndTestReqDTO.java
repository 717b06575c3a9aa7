package com.quarirex.presentation.net.dto.system;

import e.b.b.v.c_2;

public class EndTestReqDTO {


    @c_2("InstallationNumber")
    public String installationNumber;
    /**
     * Boxed and without a setter, so it stays null unless the public field is assigned.
     */
    @c_2("SequenceNumber")
    public Integer sequenceNumber;
    @c_2("Passcard")
    public String passcard;
    @c_2("IsEServices")
    public boolean isEServices;

    public void setInstallationNumber(String installationNumber) {
        this.installationNumber = installationNumber;
    }

    public void setPasscard(String passcard) {
        this.passcard = passcard;
    }

    /**
     * The setter name drops the "is" prefix of the field.
     */
    public void setEServices(boolean isEServices) {
        this.isEServices = isEServices;
    }

}
