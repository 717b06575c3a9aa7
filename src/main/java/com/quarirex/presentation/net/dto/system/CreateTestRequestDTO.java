package com.quarirex.presentation.net.dto.system;

import e.b.b.v.c_2;

import java.util.List;

/**
 * Request to start a test. Every field except zoneNumber also has a setter.
 */
public class CreateTestRequestDTO {

    @c_2("InstallationNumber")
    public String installationNumber;
    @c_2("Passcard")
    public String passcard;
    /**
     * Duration is a long here but a String in DurationMinutesResponseDTO, so the value must be
     * parsed before it is copied across.
     */
    @c_2("DurationInMinutes")
    public long durationInMinutes;
    @c_2("StartTestImmediately")
    public boolean startTestImmediately;
    @c_2("IsEServices")
    public boolean isEServices;
    @c_2("MasZoneIDs")
    public List<String> masZoneIDs;
    @c_2("EffectiveDate")
    public String effectiveDate;
    /**
     * Has no setter, so it is set only through the public field.
     */
    @c_2("ZoneNumber")
    public List<String> zoneNumber;


    public void setInstallationNumber(String installationNumber) {
        this.installationNumber = installationNumber;
    }

    public void setPasscard(String passcard) {
        this.passcard = passcard;
    }

    public void setDurationInMinutes(long durationInMinutes) {
        this.durationInMinutes = durationInMinutes;
    }

    public void setStartTestImmediately(boolean startTestImmediately) {
        this.startTestImmediately = startTestImmediately;
    }

    /**
     * The setter name drops the "is" prefix of the field.
     */
    public void setEServices(boolean isEServices) {
        this.isEServices = isEServices;
    }

    public void setMasZoneIDs(List<String> masZoneIDs) {
        this.masZoneIDs = masZoneIDs;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }
}
