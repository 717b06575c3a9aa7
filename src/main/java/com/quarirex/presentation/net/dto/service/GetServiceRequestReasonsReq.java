/*
 * Request for service request reasons for one source system key, set through two plain setters.
 */
package com.quarirex.presentation.net.dto.service;

import com.google.gson.annotations.SerializedName;

public class GetServiceRequestReasonsReq {

    @SerializedName(value = "SourceSystemKey")
    public String sourceSystemKey;

    /**
     * Primitive, so it goes out as false unless setIncludeAllPages(true) is called.
     */
    @SerializedName(value = "IncludeAllPages")
    public boolean includeAllPages;

    public void setSourceSystemKey(String sourceSystemKey) {
        this.sourceSystemKey = sourceSystemKey;
    }

    public void setIncludeAllPages(boolean includeAllPages) {
        this.includeAllPages = includeAllPages;
    }
}
