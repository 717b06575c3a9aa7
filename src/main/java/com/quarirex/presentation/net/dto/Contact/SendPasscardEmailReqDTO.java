/*
 * Carries the contact link ids and the recipient options for a passcard email, with paging
 * defaults set up front.
 */
package com.quarirex.presentation.net.dto.Contact;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SendPasscardEmailReqDTO {
    /**
     * The JSON key is the plural "ActionPlanContactLinkIds" while the Java name is singular, and
     * it holds a list of ids.
     */
    @SerializedName("ActionPlanContactLinkIds")
    public ArrayList<Long> actionPlanContactLinkID;
    @SerializedName("IsCopyToMe")
    public boolean isCopyToMe;
    @SerializedName("OnlySendItToMe")
    public boolean onlySendItToMe;
    /**
     * Field initializers run in the implicit constructor, so a new request asks for all pages with
     * page size and number 0 unless the caller changes them.
     */
    @SerializedName("IncludeAllPages")
    public boolean includeAllPages = true;
    @SerializedName("PageSize")
    public long PageSize = 0;
    @SerializedName("PageNumber")
    public long pageNumber = 0;
}
