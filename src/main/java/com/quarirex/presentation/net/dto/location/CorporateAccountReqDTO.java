/*
 * Filter and sort options sent when fetching corporate accounts.
 */
package com.quarirex.presentation.net.dto.location;

import com.google.gson.annotations.SerializedName;

public class CorporateAccountReqDTO {

    /**
     * includeAllPages is a primitive boolean, so it is always serialized and is false if not set.
     * The string filters and sort fields are sent only when they are non-null under default Gson.
     */
    @SerializedName("IncludeAllPages")
    public boolean includeAllPages;

    @SerializedName("ArmedStatus")
    public String armedStatus;

    @SerializedName("StatusType")
    public String statusType;

    @SerializedName("TestStatus")
    public String testStatus;

    @SerializedName("SortField")
    public String sortField;

    @SerializedName("SortOrder")
    public String sortOrder;

}
