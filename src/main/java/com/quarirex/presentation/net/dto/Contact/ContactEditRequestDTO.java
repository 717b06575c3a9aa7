/*
 * Builds the body for editing a contact: ids, location, names, authority, codes, passcard and
 * badge, access group, notes, plus phone and email lists. The fields are public, and the setters
 * cover only some of them. Compared with AddContactReqDTO, this class types LocationID as a String
 * and the link ids as long, and uses PhonesList under the Phones key.
 */
package com.quarirex.presentation.net.dto.Contact;

import com.quarirex.presentation.net.dto.system.EmailEditRequestList;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContactEditRequestDTO {

    /**
     * Both ids are primitive long, so they are always serialized, as 0 when never set.
     */
    @SerializedName("ActionPlanContactID")
    public long actionPlanContactID;

    @SerializedName("ActionPlanContactLinkID")
    public long actionPlanContactLinkID;

    /**
     * A String here, while AddContactReqDTO sends LocationID as a long, so a numeric id has to be
     * turned into text before setLocationID.
     */
    @SerializedName("LocationID")
    public String locationID;

    @SerializedName("LocationName")
    public String locationName;

    @SerializedName("Title")
    public String title;

    /**
     * Starts as the string "2". No setter here changes it, so a different value needs a direct
     * write to the public field.
     */
    @SerializedName("AuthorityLevel")
    public String authorityLevel= "2";

    @SerializedName("FirstName")
    public String firstName;

    @SerializedName("LastName")
    public String lastName;

    @SerializedName("Notes")
    public String notes;

    @SerializedName("AdditionalInformation")
    public String additionalInformation;

    @SerializedName("Alias")
    public String alias;

    @SerializedName("Area")
    public String area;

    @SerializedName("Code")
    public String code;

    @SerializedName("PasscardNumber")
    public String passcardNumber;

    @SerializedName("CardBadgeNumber")
    public String cardBadgeNumber;

    @SerializedName("AccessGroup")
    public String accessGroup;

    @SerializedName("RemoteProgrammingOption")
    public String remoteProgrammingOption;

    @SerializedName("Phones")
    public List<PhonesList> phones;

    /**
     * The Java name is singular, but it serializes under EmailAddresses, the same key
     * AddContactReqDTO uses.
     */
    @SerializedName("EmailAddresses")
    public List<EmailEditRequestList> emailAddress;

    public void setActionPlanContactID(long actionPlanContactID) {
        this.actionPlanContactID = actionPlanContactID;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }


    public void setEmailAddress(List<EmailEditRequestList> emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setActionPlanContactLinkID(long actionPlanContactLinkID) {
        this.actionPlanContactLinkID = actionPlanContactLinkID;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setPhones(List<PhonesList> phones) {
        this.phones = phones;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLocationID(String locationID) {
        this.locationID = locationID;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setPasscardNumber(String passcardNumber) {
        this.passcardNumber = passcardNumber;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
