/*
 * Carries a full contact update to the server, and is usually built through its setters before
 * Gson serializes it. The ids and PanelID are primitive longs, so they always go out, as 0 if
 * never set. The String fields, the systems list and the validation-failure list stay null until
 * assigned. ExpirationDate, IsPanelRestricted and ListOfSystemsValidationFailedOn have no setters,
 * so callers must assign those fields directly.
 */
package com.quarirex.presentation.net.dto.Contact;

import com.quarirex.presentation.net.dto.system.SystemsList;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContactUpdateFullContactRequestDTO {
    @SerializedName("AccessGroup")
    public String accessGroup;
    @SerializedName("ActionPlanContactID")
    public long actionPlanContactID;
    @SerializedName("ActionPlanContactLinkID")
    public long actionPlanContactLinkID;
    @SerializedName("AdditionalInformation")
    public String additionalInformation;
    @SerializedName("Area")
    public String area;
    @SerializedName("CardBadgeNumber")
    public String cardBadgeNumber;
    @SerializedName("Code")
    public String code;
    /**
     * The dates are plain Strings, so this class checks no format, and whatever text is stored is
     * sent as it is.
     */
    @SerializedName("EndDate")
    public String endDate;
    @SerializedName("ExpirationDate")
    public String expirationDate;
    /**
     * There is no setter for this flag, so it stays false unless the field is assigned directly.
     */
    @SerializedName("IsPanelRestricted")
    public boolean isPanelRestricted;
    /**
     * This uses the same JSON key as the list in ContactUpdateFullContactResponseDTO, so a caller
     * can pass the server's list straight back here.
     */
    @SerializedName("ListOfSystemsValidationFailedOn")
    public List<Long> listOfSystemsValidationFailedOn;
    @SerializedName("LocationID")
    public long locationID;
    @SerializedName("PanelID")
    public long panelID;
    @SerializedName("PasscardNumber")
    public String passcardNumber;
    @SerializedName("RemoteProgrammingOption")
    public String remoteProgrammingOption;
    /**
     * Each entry is serialized with SystemsList's own field mapping.
     */
    @SerializedName("Systems")
    public List<SystemsList> systems;

    /**
     * Each setter only assigns its field, so the setters can be called in any order before
     * serialization.
     */
    public void setActionPlanContactID(long actionPlanContactID) {
        this.actionPlanContactID = actionPlanContactID;
    }

    public void setAccessGroup(String accessGroup) {
        this.accessGroup = accessGroup;
    }

    /**
     * Stores the caller's list reference, so anything added to that list later still shows up when
     * the request is serialized.
     */
    public void setSystems(List<SystemsList> systems) {
        this.systems = systems;
    }

    public void setActionPlanContactLinkID(long actionPlanContactLinkID) {
        this.actionPlanContactLinkID = actionPlanContactLinkID;
    }

    public void setAdditionalInformation(String additionalInformation) {
        this.additionalInformation = additionalInformation;
    }

    public void setLocationID(long locationID) {
        this.locationID = locationID;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setPanelID(long panelID) {
        this.panelID = panelID;
    }

    public void setCardBadgeNumber(String cardBadgeNumber) {
        this.cardBadgeNumber = cardBadgeNumber;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setPasscardNumber(String passcardNumber) {
        this.passcardNumber = passcardNumber;
    }

    public void setRemoteProgrammingOption(String remoteProgrammingOption) {
        this.remoteProgrammingOption = remoteProgrammingOption;
    }
}
