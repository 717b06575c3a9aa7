package com.quarirex.presentation.net.dto.system;

import com.quarirex.presentation.net.dto.Contact.PhonesList;

import e.b.b.v.c_2;

import java.util.ArrayList;

/**
 * Contact details tied to a location.
 */
public class ContactsLocation {
    /**
     * IDs here are primitive long, unlike the boxed Long in ContactResponseListDTO, so an unset
     * value reads as 0.
     */
    @c_2("ActionPlanContactID")
    public long actionPlanContactID;
    @c_2("Notes")
    public String notes;
    @c_2("FullName")
    public String fullName;
    @c_2("AuthorityLevel")
    public long authorityLevel;
    @c_2("FirstName")
    public String firstName;
    @c_2("LastName")
    public String lastName;
    @c_2("Title")
    public String title;
    @c_2("ActionPlanContactLinkID")
    public long actionPlanContactLinkID;
    @c_2("DownloadedText")
    public String downloadedText;
    @c_2("ExpirationDate")
    public String expirationDate;
    @c_2("PasscardNumber")
    public String passcardNumber;
    @c_2("Phones")
    public ArrayList<PhonesList> phones;
    /**
     * Email addresses are typed as PhonesList here, not EmailAddresses as in
     * ContactResponseListDTO.
     */
    @c_2("EmailAddresses")
    public ArrayList<PhonesList> emailAddresses;
    @c_2("ShowPasscard")
    public boolean showPasscard;
    @c_2("PhoneID1")
    public long phoneID1;
    @c_2("PhoneID2")
    public long phoneID2;
    @c_2("IsHighSecurity")
    public boolean isHighSecurity;
    @c_2("Alias")
    public String alias;
    @c_2("LocationID")
    public String locationID;
    @c_2("LocationName")
    public String locationName;
    @c_2("EndDate")
    public String endDate;
    @c_2("MasActionPlanContactSourceKey")
    public String masActionPlanContactSourceKey;
    @c_2("PanelID")
    public long panelID;
    @c_2("MasActionPlanContactLinkSourceKey")
    public String masActionPlanContactLinkSourceKey;
    @c_2("IsPanelRestricted")
    public boolean isPanelRestricted;
    /**
     * Not annotated; defaults to 1.
     */
    public int type = 1;
}
