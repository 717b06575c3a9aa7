package com.quarirex.presentation.net.dto.service;

import e.b.b.v.c_2;

public class GetServiceRequestReasonsReq {

    @c_2(value = "SourceSystemKey")
    public String sourceSystemKey;

    /**
     * Defaults to false, so callers that want every page must pass true to the setter.
     */
    @c_2(value = "IncludeAllPages")
    public boolean includeAllPages;

    public void setSourceSystemKey(String sourceSystemKey) {
        this.sourceSystemKey = sourceSystemKey;
    }

    public void setIncludeAllPages(boolean includeAllPages) {
        this.includeAllPages = includeAllPages;
    }
}
