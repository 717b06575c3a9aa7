/*
 * Describes one procedure row as Gson reads it from a call-list procedures response, with its
 * identifiers, names and action-plan text.
 */
package com.quarirex.presentation.net.dto.CallList;

import com.google.gson.annotations.SerializedName;

public class CallListProcedure {

    @SerializedName("ActionPlanText")
    public String actionPlanText;

    @SerializedName("Name")
    public String name;

    @SerializedName("Number")
    public String number;

    @SerializedName("PanelNumber")
    public String panelNumber;

    /**
     * siteId, contactListType and type are boxed Long, so an absent or null key leaves them null
     * instead of 0, and unboxing them straight into a long would throw NullPointerException.
     */
    @SerializedName("SiteId")
    public Long siteId;

    @SerializedName("SystemName")
    public String systemName;

    @SerializedName("ContactListType")
    public Long contactListType;

    @SerializedName("Type")
    public Long type;

   public String headerName;

    public boolean isHeader = false;


}
