/*
 * Request body with policy acceptance flags and paging values. The Boolean and Long fields are
 * null until assigned, while IsMobile and IncludeAllPages start as true.
 */
package com.quarirex.presentation.net.dto.authentication;

import com.google.gson.annotations.SerializedName;

public class TnCUpdateRequestDTO {

    /**
     * Boxed types let a field stay null, and Gson omits null fields from its output by default, so
     * flags that were never set are not sent.
     */
    @SerializedName("IsTcAccepted")
    public Boolean isTcAccepted;

    @SerializedName("IsDataPolicyAccepted")
    public Boolean isDataPolicyAccepted;

    @SerializedName("IsOnlineCookiePolicyAccepted")
    public Boolean isOnlineCookiePolicyAccepted;

    @SerializedName("PageSize")
    public Long pageSize;

    @SerializedName("PageNumber")
    public Long pageNumber;

    @SerializedName("IsMobile")
    public boolean isMobile = true;

    @SerializedName("IncludeAllPages")
    public boolean includeAllPages = true;

}
