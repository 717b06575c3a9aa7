/*
 * A paged incident-list query on top of the BaseRequestDTO fields, with a system ID, a search
 * string and a dispatch filter.
 */
package com.quarirex.presentation.net.dto.incident;

import com.quarirex.presentation.net.dto.BaseRequestDTO;

import com.google.gson.annotations.SerializedName;

/**
 * <p>
 * Incident list request object
 * </p>
 */

public class IncidentReqDTO extends BaseRequestDTO {

    @SerializedName("SystemId")
    public String systemId;

    @SerializedName("SearchString")
    public String searchString;

    /**
     * A primitive flag is always serialized, so leaving it unset sends false.
     */
    @SerializedName("DispatchedOnly")
    public boolean dispatchedOnly;

    /**
     * The page fields are primitives too, so an unset page is sent as 0.
     */
    @SerializedName("PageNumber")
    public int pageNumber;

    @SerializedName("PageSize")
    public int pageSize;

}
