/*
 * Single contact entry that Gson fills from PascalCase JSON keys: IDs and names, passcard and date
 * strings, phone, email and system lists, source keys and permission flags. Boxed Long and Boolean
 * fields can end up null after parsing, while the primitive fields fall back to 0 or false. The
 * unannotated fields type and isSelected hold local state under their own names. equals and
 * hashCode use the same six fields, so entries that differ only in other fields still match in
 * sets and maps.
 */
package com.quarirex.presentation.net.dto.system;

import com.quarirex.presentation.net.dto.Contact.PhonesList;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ContactResponseListDTO {

    @SerializedName("ActionPlanContactID")
    public Long actionPlanContactID;
    @SerializedName("CreatedDate")
    public String createdDate;
    @SerializedName("PanelID")
    public long panelID;
    @SerializedName("Notes")
    public String notes;
    @SerializedName("FullName")
    public String fullName;
    @SerializedName("ContactListName")
    public String contactListName;
    @SerializedName("ContactListType")
    public Long contactListType;
    @SerializedName("CallOrder")
    public Long callOrder;
    @SerializedName("AuthorityLevel")
    public long authorityLevel;
    @SerializedName("FirstName")
    public String firstName;
    @SerializedName("LastName")
    public String lastName;
    @SerializedName("Title")
    public String title;
    @SerializedName("ActionPlanContactLinkID")
    public Long actionPlanContactLinkID;
    @SerializedName("DownloadedText")
    public String downloadedText;
    @SerializedName("ExpirationDate")
    public String expirationDate;
    @SerializedName("PasscardNumber")
    public String passcardNumber;
    @SerializedName("Phones")
    public List<PhonesList> phones;
    @SerializedName("EmailAddresses")
    public List<EmailAddresses> emailAddresses;
    @SerializedName("CanEditAssociatedSystems")
    public boolean canEditAssociatedSystems;
    @SerializedName("ShowPasscard")
    public boolean showPasscard;
    @SerializedName("IsComplexPasscard")
    public boolean isComplexPasscard;
    @SerializedName("IsEditable")
    public boolean isEditable;
    @SerializedName("PhoneID1")
    public long phoneID1;
    @SerializedName("PhoneID2")
    public long phoneID2;
    @SerializedName("IsHighSecurity")
    public boolean isHighSecurity;
    @SerializedName("Alias")
    public String alias;
    @SerializedName("Systems")
    public List<SystemsList> systems;
    @SerializedName("LocationID")
    public String locationID;
    @SerializedName("LocationName")
    public String locationName;
    /**
     * Gson builds the object through the implicit no-arg constructor, so this stays 0 when the key
     * is absent from the JSON.
     */
    @SerializedName("ContactLocationCount")
    public Long contactLocationCount = Long.valueOf(0L);
    @SerializedName("FormattedPhones")
    public ArrayList<String> formattedPhones;
    @SerializedName("StartDate")
    public String startDate;
    @SerializedName("EndDate")
    public String endDate;
    @SerializedName("IsAllowSms")
    public boolean isAllowSms;
    @SerializedName("MasActionPlanContactSourceKey")
    public String masActionPlanContactSourceKey;
    @SerializedName("MasSiteSourceKey")
    public String masSiteSourceKey;
    /**
     * Starts null, like contactLinkAuthorityLevel below, unlike the primitive IDs, which start at
     * 0.
     */
    @SerializedName("SiteID")
    public Long siteID = null;
    @SerializedName("IsPanelContactList")
    public boolean isPanelContactList;
    @SerializedName("MasActionPlanContactLinkSourceKey")
    public String masActionPlanContactLinkSourceKey;
    @SerializedName("ActionPlanContactSourceKey")
    public String actionPlanContactSourceKey;
    @SerializedName("OldCallOrder")
    public Long oldCallOrder;
    @SerializedName("ContactLinkAuthorityLevel")
    public Long contactLinkAuthorityLevel = null;
    /**
     * Not annotated, so Gson maps it under the key type; starts at 1.
     */
    public int type = 1;
    /**
     * These Boolean wrappers start false, so an absent key reads as false; an explicit JSON null
     * still sets null.
     */
    @SerializedName("HasLineIndex")
    public Boolean hasLineIndex = false;
    @SerializedName("IsHQUser")
    public Boolean isHQUser = false;
    @SerializedName("IsGlobalContact")
    public Boolean isGlobalContact = false;
    @SerializedName("HasPasscardNumber")
    public Boolean hasPasscardNumber = false;
    @SerializedName("IsPanelRestricted")
    public Boolean isPanelRestricted = false;

    /**
     * Local selection flag with no annotation, not part of equals or hashCode.
     */
    public boolean isSelected = false;

    /**
     * Two entries are equal when first name, last name, both contact IDs and both call orders
     * match, each through Objects.equals, so a null equals only a null. Every other field, such as
     * panelID, phones or isSelected, is ignored. getClass is compared rather than instanceof, so a
     * subclass instance never equals a plain one. Example: two entries with the same names, IDs
     * and call orders but different notes are equal, and a HashSet keeps only one of them.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || ContactResponseListDTO.class != o.getClass()) return false;
        ContactResponseListDTO that = (ContactResponseListDTO) o;
        return Objects.equals(firstName, that.firstName) && Objects.equals(actionPlanContactLinkID, that.actionPlanContactLinkID) && Objects.equals(lastName, that.lastName) && Objects.equals(actionPlanContactID, that.actionPlanContactID) && Objects.equals(callOrder, that.callOrder) && Objects.equals(oldCallOrder, that.oldCallOrder);
    }

    /**
     * Hashes the names, both IDs and both call orders, matching the fields compared in equals.
     */
    @Override
    public int hashCode() {
        return Objects.hash(firstName, lastName, actionPlanContactLinkID, actionPlanContactID, callOrder, oldCallOrder);
    }
}
