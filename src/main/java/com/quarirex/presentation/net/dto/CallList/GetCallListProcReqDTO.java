/*
 * Builds the filter for a call-list procedures request, where every field starts null and, under
 * Gson's default settings, a null field is left out of the JSON body.
 */
package com.quarirex.presentation.net.dto.CallList;

import com.google.gson.annotations.SerializedName;

public class GetCallListProcReqDTO {

    @SerializedName("SiteID")
    public Long siteID=null;

    @SerializedName("EquipmentID")
    public Long equipmentID=null;

    @SerializedName("ContactListType")
    public Long contactListType=null;

}
