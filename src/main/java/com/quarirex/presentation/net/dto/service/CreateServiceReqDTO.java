/*
 * Request body for creating a service request, filled through setters or public fields and written
 * to JSON by Gson under the annotated keys. The setters only assign and make no checks, so a null
 * or empty value goes out exactly as given.
 */
package com.quarirex.presentation.net.dto.service;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CreateServiceReqDTO {

    /**
     * Primitive, so an unset equipment ID is sent as 0.
     */
    @SerializedName(value = "EquipmentID")
    public long equipmentID;

    /**
     * Has no setter, unlike the other fields, so it can be set only by assigning the public field
     * directly.
     */
    @SerializedName(value = "ZoneDescription")
    public String zoneDescription;

    @SerializedName(value = "ImpactedDevice")
    public String impactedDevice;

    @SerializedName(value = "SourceSystemKey")
    public String sourceSystemKey;

    /**
     * Holds the caller's list itself rather than a copy, so changes made to that list before
     * serialization appear in the JSON.
     */
    @SerializedName(value = "Recipients")
    public List<String> recipients;

    @SerializedName(value = "OnSiteContactName")
    public String onSiteContactName;

    @SerializedName(value = "OnSiteContactNumber")
    public String onSiteContactNumber;

    @SerializedName(value = "PurchaseOrderNumber")
    public String purchaseOrderNumber;

    /**
     * Sent as a string even though the key names an ID.
     */
    @SerializedName(value = "ProblemCodeId")
    public String problemCodeId;

    @SerializedName(value = "ProblemDescription")
    public String problemDescription;

    @SerializedName(value = "SpecialInstructions")
    public String specialInstructions;


    public void setEquipmentID(long equipmentID) {
        this.equipmentID = equipmentID;
    }

    public void setImpactedDevice(String impactedDevice) {
        this.impactedDevice = impactedDevice;
    }

    public void setRecipients(List<String> recipients) {
        this.recipients = recipients;
    }

    public void setOnSiteContactName(String onSiteContactName) {
        this.onSiteContactName = onSiteContactName;
    }

    public void setOnSiteContactNumber(String onSiteContactNumber) {
        this.onSiteContactNumber = onSiteContactNumber;
    }

    public void setProblemCodeId(String problemCodeId) {
        this.problemCodeId = problemCodeId;
    }

    public void setProblemDescription(String problemDescription) {
        this.problemDescription = problemDescription;
    }

    public void setPurchaseOrderNumber(String purchaseOrderNumber) {
        this.purchaseOrderNumber = purchaseOrderNumber;
    }

    public void setSourceSystemKey(String sourceSystemKey) {
        this.sourceSystemKey = sourceSystemKey;
    }

    public void setSpecialInstructions(String specialInstructions) {
        this.specialInstructions = specialInstructions;
    }
}
