package com.quarirex.presentation.net.dto.service;

import e.b.b.v.c_2;

import java.util.List;

/**
 * Fields are public and also have setters. Each setter only assigns, with no checks and no copies.
 */
public class CreateServiceReqDTO {

    @c_2(value = "EquipmentID")
    public long equipmentID;

    /**
     * Has no setter, so assign the field directly.
     */
    @c_2(value = "ZoneDescription")
    public String zoneDescription;

    @c_2(value = "ImpactedDevice")
    public String impactedDevice;

    @c_2(value = "SourceSystemKey")
    public String sourceSystemKey;

    @c_2(value = "Recipients")
    public List<String> recipients;

    @c_2(value = "OnSiteContactName")
    public String onSiteContactName;

    @c_2(value = "OnSiteContactNumber")
    public String onSiteContactNumber;

    @c_2(value = "PurchaseOrderNumber")
    public String purchaseOrderNumber;

    @c_2(value = "ProblemCodeId")
    public String problemCodeId;

    @c_2(value = "ProblemDescription")
    public String problemDescription;

    @c_2(value = "SpecialInstructions")
    public String specialInstructions;


    public void setEquipmentID(long equipmentID) {
        this.equipmentID = equipmentID;
    }

    public void setImpactedDevice(String impactedDevice) {
        this.impactedDevice = impactedDevice;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to it show up here.
     */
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
