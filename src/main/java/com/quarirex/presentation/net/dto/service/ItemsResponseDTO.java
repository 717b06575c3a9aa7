/*
 * One service request row in a list response, read by Gson from an Items element of
 * ServiceListResponseDTO or ServiceListResponseAllDTO. Dates stay as raw strings, and the amount
 * and IDs are boxed, so a missing value stays null. One unannotated field, sourceSystemKey, starts
 * as an empty string and has a getter and a setter.
 */
package com.quarirex.presentation.net.dto.service;

import com.google.gson.annotations.SerializedName;

public class ItemsResponseDTO {

    /**
     * Every date field below keeps the server's string as is, and nothing here parses or formats
     * it.
     */
    @SerializedName(value = "ServiceText")
    public String serviceText;
    @SerializedName(value = "CreatedDate")
    public String createdDate;
    @SerializedName(value = "StatusType")
    public String statusType;
    @SerializedName(value = "IsBillableText")
    public String isBillableText;
    @SerializedName(value = "ScheduledDate")
    public String scheduledDate;
    @SerializedName(value = "FirstOnSiteDate")
    public String firstOnSiteDate;
    @SerializedName(value = "LastOnSiteDate")
    public String lastOnSiteDate;
    @SerializedName(value = "CompletedDate")
    public String completedDate;
    @SerializedName(value = "FirstOffSiteDate")
    public String firstOffSiteDate;
    @SerializedName(value = "LastOffSiteDate")
    public String lastOffSiteDate;

    @SerializedName(value = "ServiceRequestNumber")
    public String serviceRequestNumber;

    @SerializedName(value = "ReasonDescription")
    public String reasonDescription;

    @SerializedName(value = "Problem")
    public String problem;
    @SerializedName(value = "Resolution")
    public String resolution;
    @SerializedName(value = "ResolutionNotes")
    public String resolutionNotes;

    @SerializedName(value = "RequestedBy")
    public String requestedBy;

    @SerializedName(value = "InvoiceNumber")
    public String invoiceNumber;

    @SerializedName(value = "InvoiceDate")
    public String invoiceDate;

    @SerializedName(value = "InvoiceDueDate")
    public String invoiceDueDate;

    /**
     * Boxed Double, so a missing amount is null rather than 0.0, and unboxing it without a check
     * would throw.
     */
    @SerializedName(value = "InvoiceAmount")
    public Double invoiceAmount;


    @SerializedName(value = "LocationID")
    public Long locationID;
    @SerializedName(value = "ServiceRequestID")
    public Long serviceRequestID;

    /**
     * Has no annotation, so under Gson's default naming its JSON key is sourceSystemKey itself.
     * When the JSON lacks that key, the empty-string initializer stays, because Gson builds the
     * object through the implicit no-arg constructor.
     */
    public String sourceSystemKey = "";
    public String getSourceSystemKey() {
        return sourceSystemKey;
    }
    public void setSourceSystemKey(String sourceSystemKey) {
        this.sourceSystemKey = sourceSystemKey;
    }

    @SerializedName(value = "SystemDescription")
    public String systemDescription;

    @SerializedName(value = "LocationName")
    public String locationName;

    /**
     * Read from its own key, separate from ScheduledDate, and nothing here derives one from the
     * other.
     */
    @SerializedName(value = "ScheduledDateOnly")
    public String scheduledDateOnly;
}
