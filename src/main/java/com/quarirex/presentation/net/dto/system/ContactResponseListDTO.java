package com.quarirex.presentation.net.dto.system;

import com.quarirex.presentation.net.dto.Contact.PhonesList;

import e.b.b.v.c_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ContactResponseListDTO {

    /**
     * Boxed Long IDs may be null. Objects.equals in equals treats two nulls as equal.
     */
    @c_2("ActionPlanContactID")
    public Long actionPlanContactID;
    @c_2("CreatedDate")
    public String createdDate;
    @c_2("PanelID")
    public long panelID;
    @c_2("Notes")
    public String notes;
    @c_2("FullName")
    public String fullName;
    @c_2("ContactListName")
    public String contactListName;
    @c_2("ContactListType")
    public Long contactListType;
    @c_2("CallOrder")
    public Long callOrder;
    @c_2("AuthorityLevel")
    public long authorityLevel;
    @c_2("FirstName")
    public String firstName;
    @c_2("LastName")
    public String lastName;
    @c_2("Title")
    public String title;
    @c_2("ActionPlanContactLinkID")
    public Long actionPlanContactLinkID;
    @c_2("DownloadedText")
    public String downloadedText;
    @c_2("ExpirationDate")
    public String expirationDate;
    @c_2("PasscardNumber")
    public String passcardNumber;
    @c_2("Phones")
    public List<PhonesList> phones;
    @c_2("EmailAddresses")
    public List<EmailAddresses> emailAddresses;
    @c_2("CanEditAssociatedSystems")
    public boolean canEditAssociatedSystems;
    @c_2("ShowPasscard")
    public boolean showPasscard;
    @c_2("IsComplexPasscard")
    public boolean isComplexPasscard;
    @c_2("IsEditable")
    public boolean isEditable;
    @c_2("PhoneID1")
    public long phoneID1;
    @c_2("PhoneID2")
    public long phoneID2;
    @c_2("IsHighSecurity")
    public boolean isHighSecurity;
    @c_2("Alias")
    public String alias;
    @c_2("Systems")
    public List<SystemsList> systems;
    @c_2("LocationID")
    public String locationID;
    @c_2("LocationName")
    public String locationName;
    @c_2("ContactLocationCount")
    public Long contactLocationCount = Long.valueOf(0L);
    @c_2("FormattedPhones")
    public ArrayList<String> formattedPhones;
    @c_2("StartDate")
    public String startDate;
    @c_2("EndDate")
    public String endDate;
    @c_2("IsAllowSms")
    public boolean isAllowSms;
    @c_2("MasActionPlanContactSourceKey")
    public String masActionPlanContactSourceKey;
    @c_2("MasSiteSourceKey")
    public String masSiteSourceKey;
    @c_2("SiteID")
    public Long siteID = null;
    @c_2("IsPanelContactList")
    public boolean isPanelContactList;
    @c_2("MasActionPlanContactLinkSourceKey")
    public String masActionPlanContactLinkSourceKey;
    @c_2("ActionPlanContactSourceKey")
    public String actionPlanContactSourceKey;
    @c_2("OldCallOrder")
    public Long oldCallOrder;
    @c_2("ContactLinkAuthorityLevel")
    public Long contactLinkAuthorityLevel = null;
    /**
     * Not annotated; defaults to 1.
     */
    public int type = 1;
    /**
     * These boxed Boolean flags start false rather than null.
     */
    @c_2("HasLineIndex")
    public Boolean hasLineIndex = false;
    @c_2("IsHQUser")
    public Boolean isHQUser = false;
    @c_2("IsGlobalContact")
    public Boolean isGlobalContact = false;
    @c_2("HasPasscardNumber")
    public Boolean hasPasscardNumber = false;
    @c_2("IsPanelRestricted")
    public Boolean isPanelRestricted = false;

    /**
     * Selection state with no annotation; it starts false.
     */
    public boolean isSelected = false;

    /**
     * Compares only the names, the two IDs, and the current and old call order. Two entries that
     * differ only in phones, notes or systems compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match, so a subclass instance never equals a plain one.
        if (o == null || ContactResponseListDTO.class != o.getClass()) return false;
        ContactResponseListDTO that = (ContactResponseListDTO) o;
        return Objects.equals(firstName, that.firstName) && Objects.equals(actionPlanContactLinkID, that.actionPlanContactLinkID) && Objects.equals(lastName, that.lastName) && Objects.equals(actionPlanContactID, that.actionPlanContactID) && Objects.equals(callOrder, that.callOrder) && Objects.equals(oldCallOrder, that.oldCallOrder);
    }

    /**
     * Hashes the names, both IDs, both call orders, list name and type, authority level, title,
     * formatted phones and the SMS flag.
     */
    @Override
    public int hashCode() {
        return Objects.hash(firstName, lastName, actionPlanContactLinkID, actionPlanContactID, callOrder, oldCallOrder, contactListName, contactListType, authorityLevel, title, formattedPhones, isAllowSms);
    }
}
