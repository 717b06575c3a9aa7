/*
 * Details of one service request, read by Gson with the same keys that ItemsResponseDTO uses for
 * the fields they share, plus BaseResponseDTO's fields. It has no CompletedDate, ResolutionNotes
 * or ScheduledDateOnly keys and no local sourceSystemKey, so none of these come from a details
 * response.
 */
package com.quarirex.presentation.net.dto.service;

import com.quarirex.presentation.net.dto.BaseResponseDTO;

import com.google.gson.annotations.SerializedName;

public class ServiceDetailsResponseDTO extends BaseResponseDTO {

    @SerializedName(value = "ServiceText")
    public String serviceText;

    /**
     * Boxed, so it is null when the key is missing; the request side sends the ID as an int.
     */
    @SerializedName(value = "ServiceRequestID")
    public Long serviceRequestID;

    /**
     * Date fields are kept as the strings the server sends.
     */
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

    @SerializedName(value = "RequestedBy")
    public String requestedBy;

    @SerializedName(value = "InvoiceNumber")
    public String invoiceNumber;

    @SerializedName(value = "InvoiceDate")
    public String invoiceDate;

    @SerializedName(value = "InvoiceDueDate")
    public String invoiceDueDate;

    /**
     * Boxed Double, so a missing amount stays null, and unboxing it needs a null check.
     */
    @SerializedName(value = "InvoiceAmount")
    public Double invoiceAmount;


    @SerializedName(value = "LocationID")
    public Long locationID;

    @SerializedName(value = "SystemDescription")
    public String systemDescription;

    @SerializedName(value = "LocationName")
    public String locationName;


}
