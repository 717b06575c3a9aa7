/*
 * Request body for starting a test: the caller fills installation number, passcard, duration in
 * minutes, start flag, service flag, zone IDs and effective date through setters or public fields,
 * and Gson writes them under PascalCase keys. zoneNumber has no setter and stays null unless
 * assigned directly; by default Gson leaves null fields out of the output.
 */
package com.quarirex.presentation.net.dto.system;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CreateTestRequestDTO {

    @SerializedName("InstallationNumber")
    public String installationNumber;
    @SerializedName("Passcard")
    public String passcard;
    @SerializedName("DurationInMinutes")
    public long durationInMinutes;
    @SerializedName("StartTestImmediately")
    public boolean startTestImmediately;
    @SerializedName("IsEServices")
    public boolean isEServices;
    @SerializedName("MasZoneIDs")
    public List<String> masZoneIDs;
    @SerializedName("EffectiveDate")
    public String effectiveDate;
    @SerializedName("ZoneNumber")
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
     * Named without the is prefix; it writes isEServices, serialized as IsEServices.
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
