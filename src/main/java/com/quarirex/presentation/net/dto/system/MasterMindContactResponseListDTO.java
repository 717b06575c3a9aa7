/*
 * Holds one contact entry from a contact list response, with names, phones, e-mail addresses,
 * passcard details, linked systems, call order and many flags, mapped from JSON keys by Gson.
 * Equality and hashing look only at the two names, the two action-plan contact IDs and the two
 * call orders. So two entries with those six values the same count as equal even when their
 * phones, notes or flags differ.
 */
package com.quarirex.presentation.net.dto.system;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MasterMindContactResponseListDTO {

    public boolean isSelected = false;
    @SerializedName("Phones")
    public List<String> phones;

    @SerializedName("FormattedPhones")
    public ArrayList<String> formattedPhones;

    @SerializedName("PhoneID1")
    public long phoneID1;

    @SerializedName("EmailAddresses")
    public List<EmailAddresses> emailAddresses;

    @SerializedName("PhoneID2")
    public long phoneID2;

    @SerializedName("PasscardNumber")
    public String passcardNumber;

    @SerializedName("IsComplexPasscard")
    public boolean isComplexPasscard;

    @SerializedName("Systems")
    public List<SystemsList> systems;

    @SerializedName("ContactListName")
    public String contactListName;

    /**
     * Boxed Long, so a missing or null "ContactListType" stays null instead of becoming 0.
     */
    @SerializedName("ContactListType")
    public Long contactListType;

    @SerializedName("StartDate")
    public String startDate;

    @SerializedName("AuthorityLevel")
    public long authorityLevel;

    @SerializedName("EndDate")
    public String endDate;

    @SerializedName("Title")
    public String title;

    @SerializedName("LastName")
    public String lastName;

    @SerializedName("FirstName")
    public String firstName;

    @SerializedName("Alias")
    public String alias;

    @SerializedName("Notes")
    public String notes;

    @SerializedName("ExpirationDate")
    public String expirationDate;

    @SerializedName("CreatedDate")
    public String createdDate;

    @SerializedName("CanEditAssociatedSystems")
    public boolean canEditAssociatedSystems;

    /**
     * Both IDs are boxed and take part in equals and hashCode; two entries that are both null here
     * match.
     */
    @SerializedName("ActionPlanContactLinkID")
    public Long actionPlanContactLinkID;

    @SerializedName("ActionPlanContactID")
    public Long actionPlanContactID;

    @SerializedName("LocationID")
    public String locationID;

    @SerializedName("LocationName")
    public String locationName;

    @SerializedName("MasActionPlanContactSourceKey")
    public String masActionPlanContactSourceKey;

    @SerializedName("MasActionPlanContactLinkSourceKey")
    public String masActionPlanContactLinkSourceKey;

    @SerializedName("ActionPlanContactSourceKey")
    public String actionPlanContactSourceKey;

    @SerializedName("MasSiteSourceKey")
    public String masSiteSourceKey;

    @SerializedName("ShowPasscard")
    public boolean showPasscard;

    @SerializedName("IsEditable")
    public boolean isEditable;

    @SerializedName("IsAllowSms")
    public boolean isAllowSms;

    /**
     * callOrder and oldCallOrder take part in equality, so changing either one changes the hash.
     * An entry used as a HashSet element or HashMap key must be removed before these, the names or
     * the IDs change, and added again afterwards.
     */
    @SerializedName("CallOrder")
    public Long callOrder;

    @SerializedName("OldCallOrder")
    public Long oldCallOrder;

    @SerializedName("IsPanelContactList")
    public boolean isPanelContactList;

    @SerializedName("PanelID")
    public long panelID;

    @SerializedName("IsHighSecurity")
    public boolean isHighSecurity;

    /**
     * Starts at 0L when the no-arg constructor runs, so a body without "ContactLocationCount"
     * reads as 0 rather than null.
     */
    @SerializedName("ContactLocationCount")
    public Long contactLocationCount =0L;

    @SerializedName("SiteID")
    public Long siteID = null;

    @SerializedName("DownloadedText")
    public String downloadedText;

    public int type = 1;

    @SerializedName("ContactLinkAuthorityLevel")
    public Long contactLinkAuthorityLevel = null;

    /**
     * These Boolean flags start false, so keys missing from the body read as false instead of
     * null.
     */
    @SerializedName("HasLineIndex")
    public Boolean hasLineIndex=false;

    @SerializedName("IsHQUser")
    public Boolean isHQUser=false;

    @SerializedName("IsGlobalContact")
    public Boolean isGlobalContact=false;

    @SerializedName("HasPasscardNumber")
    public Boolean hasPasscardNumber=false;

    @SerializedName("IsPanelRestricted")
    public Boolean isPanelRestricted=false;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Uses getClass rather than instanceof, so an instance of a subclass never equals an
            // instance of this class.
            if (o == null || getClass() != o.getClass()) return false;
            MasterMindContactResponseListDTO that = (MasterMindContactResponseListDTO) o;
            return (Objects.equals(firstName, that.firstName) &&
                    Objects.equals(actionPlanContactLinkID, that.actionPlanContactLinkID) &&
                    Objects.equals(lastName, that.lastName) &&
                    Objects.equals(actionPlanContactID, that.actionPlanContactID) &&
                    Objects.equals(callOrder, that.callOrder) &&
                    Objects.equals(oldCallOrder, that.oldCallOrder));
        }

        @Override
        public int hashCode() {
            // Hashes the same six fields that equals compares; only the set of fields has to
            // match, not their order.
            return Objects.hash(firstName, lastName, actionPlanContactLinkID, actionPlanContactID,
                    callOrder, oldCallOrder);
        }



}
