/*
 * Builds the filter for a call-list query: the site, contact, panel, equipment, location and
 * passcard identifiers, plus paging options. Each boxed field starts null, so under Gson's default
 * settings only the filters a caller sets reach the JSON body. The one exception is the primitive
 * includeAllPages, which is always written.
 */
package com.quarirex.presentation.net.dto.CallList;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetCallListReqDTO {

 @SerializedName("SiteID")
 public Long siteID=null;

 @SerializedName("ActionPlanContactID")
 public Long actionPlanContactID=null;

 @SerializedName("ActionPlanContactLinkID")
 public Long actionPlanContactLinkID=null;

 @SerializedName("ActionPlanContactListID")
 public Long actionPlanContactListID=null;

 @SerializedName("PanelID")
 public Long panelID=null;

 @SerializedName("EquipmentID")
 public Long equipmentID=null;

 @SerializedName("IncludeActionPlanDetails")
 public Boolean includeActionPlanDetails=null;

 /**
  * A primitive boolean, so it is always serialized, as false unless set, while
  * includeActionPlanDetails above stays null and is dropped.
  */
 @SerializedName("IncludeAllPages")
 public boolean includeAllPages;   //false


@SerializedName("LocationID")
    public Long locationID=null;

    @SerializedName("ContactListType")
    public Long contactListType=null;

    @SerializedName("PasscardNumber")
    public String PasscardNumber=null;

    @SerializedName("IncludeNotAssignedProcedures")
    public ArrayList<Long> includeNotAssignedProcedures=null;

    @SerializedName("PageSize")
    public Long pageSize=null;

    @SerializedName("PageNumber")
    public Long pageNumber=null;

}
