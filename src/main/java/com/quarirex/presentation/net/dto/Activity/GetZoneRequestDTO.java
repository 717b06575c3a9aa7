/*
 * Request body for one page of zones on a panel; setters cover page number, page size and panel,
 * while searchString is assigned directly.
 */
package com.quarirex.presentation.net.dto.Activity;

import com.google.gson.annotations.SerializedName;

public class GetZoneRequestDTO {

    @SerializedName("PageNumber") public long pageNumber;

    @SerializedName("SearchString") public String searchString;

    @SerializedName("PanelID") public long panelID;

    @SerializedName("PageSize") public long pageSize;

    public void setPageNumber(long pageNumber) {
        this.pageNumber = pageNumber;
    }
    public void setPageSize(long pageSize) {
        this.pageSize = pageSize;
    }
    public void setPanelID(long panelID) {
        this.panelID = panelID;
    }
}
