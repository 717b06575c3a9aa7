package com.quarirex.presentation.net.dto.service;

import com.quarirex.presentation.net.dto.BaseResponseDTO;

import e.b.b.v.c_2;

/**
 * Mirrors most list-item fields but omits the completed date, resolution notes,
 * scheduled-date-only and source system key.
 */
public class ServiceDetailsResponseDTO extends BaseResponseDTO {

    @c_2(value = "ServiceText")
    public String serviceText;

    @c_2(value = "ServiceRequestID")
    public Long serviceRequestID;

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

    @c_2(value = "RequestedBy")
    public String requestedBy;

    @c_2(value = "InvoiceNumber")
    public String invoiceNumber;

    @c_2(value = "InvoiceDate")
    public String invoiceDate;

    @c_2(value = "InvoiceDueDate")
    public String invoiceDueDate;

    /**
     * The invoice amount and both IDs are boxed and may be null.
     */
    @c_2(value = "InvoiceAmount")
    public Double invoiceAmount;


    @c_2(value = "LocationID")
    public Long locationID;

    @c_2(value = "SystemDescription")
    public String systemDescription;

    @c_2(value = "LocationName")
    public String locationName;


}
