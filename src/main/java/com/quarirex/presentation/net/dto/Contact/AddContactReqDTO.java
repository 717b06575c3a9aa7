/*
 * Builds the body for adding a contact, with names, passcard and badge, access, authority,
 * location and notes, plus phone, email and system lists. Most fields are Strings or lists that
 * stay null until set, so under Gson's default settings an unset field is left out of the JSON.
 * The fields are public, and the getters and setters only wrap them; a field without a setter can
 * still be assigned directly. The list setters store the caller's list object, not a copy.
 * AlreadyExixstingContact keeps one of these requests so it can be looked at again after an add
 * call.
 */
package com.quarirex.presentation.net.dto.Contact;

import com.quarirex.presentation.net.dto.system.EmailEditRequestList;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddContactReqDTO {

    
    @SerializedName("AccessGroup")
    public String accessGroup;

    /**
     * Sent as a String here, while ContactEditRequestDTO and ContactLocation hold the same link id
     * as a long.
     */
    @SerializedName("ActionPlanContactLinkID")
    public String actionPlanContactLinkID;

    @SerializedName("AdditionalInformation")
    public String additionalInformation;

    @SerializedName("Alias")
    public String alias;

    @SerializedName("Area")
    public String area;

    @SerializedName("AuthorityLevel")
    public String authorityLevel;

    @SerializedName("CardBadgeNumber")
    public String cardBadgeNumber;

    /**
     * A boxed Boolean, so it has three states: null is left out of the JSON by default, while true
     * or false are sent.
     */
    @SerializedName("ContactOverrideFlag")
    public Boolean contactOverrideFlag;

    @SerializedName("EndDate")
    public String endDate;

    @SerializedName("FirstName")
    public String firstName;

    @SerializedName("LastName")
    public String lastName;

    /**
     * A primitive long, so it is always serialized, as 0 when setLocationID was never called.
     */
    @SerializedName("LocationID")
    public long locationID;

    @SerializedName("Notes")
    public String notes;

    @SerializedName("PasscardNumber")
    public String passcardNumber;

    @SerializedName("RemoteProgrammingOption")
    public String remoteProgrammingOption;

    @SerializedName("Title")
    public String title;

    @SerializedName("Code")
    public String code;

    @SerializedName("EmailAddresses")
    public List<EmailEditRequestList> emailAddresses;

    /**
     * Serialized under the same key that AddContactResDTO reads into its
     * listOfSystemsValidationFailedOn, so the ids a response reports can be handed straight back
     * in the next request.
     */
    @SerializedName("ListOfSystemsValidationFailedOn")
    public List<Long> listOfSystemsValidationFailedOn;

    @SerializedName("Phones")
    public List<PhonesData> phoneList;
    
    @SerializedName("Systems")
    public List<SystemsListData> systemsList;
    
    public String usedPassCard;

    public String getAccessGroup() {
        return accessGroup;
    }

    public void setLocationID(long locationID) {
        this.locationID = locationID;
    }

    public void setAccessGroup(String accessGroup) {
        this.accessGroup = accessGroup;
    }

    public void setEmailAddresses(List<EmailEditRequestList> emailAddresses) {
        this.emailAddresses = emailAddresses;
    }

    public String getAdditionalInformation() {
        return additionalInformation;
    }

    public void setActionPlanContactLinkID(String actionPlanContactLinkID) {
        this.actionPlanContactLinkID = actionPlanContactLinkID;
    }

    /**
     * Stores the caller's list itself, so later edits to that list before serialization change
     * what is sent. setSystemsList and setEmailAddresses do the same.
     */
    public void setPhoneList(List<PhonesData> phoneList) {
        this.phoneList = phoneList;
    }

    public String getAlias() {
        return alias;
    }

    public void setAdditionalInformation(String additionalInformation) {
        this.additionalInformation = additionalInformation;
    }

    public void setSystemsList(List<SystemsListData> systemsList) {
        this.systemsList = systemsList;
    }

    public String getArea() {
        return area;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }


    public String getAuthorityLevel() {
        return authorityLevel;
    }

    public void setArea(String area) {
        this.area = area;
    }



    public String getCardBadgeNumber() {
        return cardBadgeNumber;
    }

    public void setAuthorityLevel(String authorityLevel) {
        this.authorityLevel = authorityLevel;
    }


    public List<EmailEditRequestList> getEmailAddresses() {
        return emailAddresses;
    }


    public void setCardBadgeNumber(String cardBadgeNumber) {
        this.cardBadgeNumber = cardBadgeNumber;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getLastName() {
        return lastName;
    }


    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }


    public long getLocationID() {
        return locationID;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }


    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public List<PhonesData> getPhoneList() {
        return phoneList;
    }

    public void setPasscardNumber(String passcardNumber) {
        this.passcardNumber = passcardNumber;
    }

    public String getRemoteProgrammingOption() {
        return remoteProgrammingOption;
    }

    public void setRemoteProgrammingOption(String remoteProgrammingOption) {
        this.remoteProgrammingOption = remoteProgrammingOption;
    }


    public List<SystemsListData> getSystemsList() {
        return systemsList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
