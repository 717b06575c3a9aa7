package com.quarirex.presentation.net.dto.service;

import e.b.b.v.c_2;

/**
 * Dates are kept as strings. The amount and the IDs are boxed and may be null.
 */
public class ItemsResponseDTO {

    @c_2(value = "ServiceText")
    public String serviceText;
    @c_2(value = "CreatedDate")
    public String createdDate;
    @c_2(value = "StatusType")
    public String statusType;
    @c_2(value = "IsBillableText")
    public String isBillableText;
    @c_2(value = "ScheduledDate")
    public String scheduledDate;
    @c_2(value = "FirstOnSiteDate")
    public String firstOnSiteDate;
    @c_2(value = "LastOnSiteDate")
    public String lastOnSiteDate;
    @c_2(value = "CompletedDate")
    public String completedDate;
    @c_2(value = "FirstOffSiteDate")
    public String firstOffSiteDate;
    @c_2(value = "LastOffSiteDate")
    public String lastOffSiteDate;

    @c_2(value = "ServiceRequestNumber")
    public String serviceRequestNumber;

    @c_2(value = "ReasonDescription")
    public String reasonDescription;

    @c_2(value = "Problem")
    public String problem;
    @c_2(value = "Resolution")
    public String resolution;
    @c_2(value = "ResolutionNotes")
    public String resolutionNotes;

    @c_2(value = "RequestedBy")
    public String requestedBy;

    @c_2(value = "InvoiceNumber")
    public String invoiceNumber;

    @c_2(value = "InvoiceDate")
    public String invoiceDate;

    @c_2(value = "InvoiceDueDate")
    public String invoiceDueDate;

    @c_2(value = "InvoiceAmount")
    public Double invoiceAmount;


    @c_2(value = "LocationID")
    public Long locationID;
    @c_2(value = "ServiceRequestID")
    public Long serviceRequestID;

    /**
     * Has no key annotation and starts as an empty string rather than null, so reading it needs no
     * null check.
     */
    public String sourceSystemKey = "";
    public String getSourceSystemKey() {
        return sourceSystemKey;
    }
    public void setSourceSystemKey(String sourceSystemKey) {
        this.sourceSystemKey = sourceSystemKey;
    }

    @c_2(value = "SystemDescription")
    public String systemDescription;

    @c_2(value = "LocationName")
    public String locationName;

    @c_2(value = "ScheduledDateOnly")
    public String scheduledDateOnly;
}
