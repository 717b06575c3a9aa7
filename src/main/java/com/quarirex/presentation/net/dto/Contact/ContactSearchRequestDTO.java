/*
 * Holds the criteria and paging settings for a contact search, which Gson serializes under the
 * capitalized JSON keys given in each annotation. Callers fill it through the setters or the
 * public fields directly, because both touch the same storage. The long and boolean fields start
 * at 0 and false, and Gson always writes them because primitives are never null. The String
 * filters start as null until a setter assigns them.
 */
package com.quarirex.presentation.net.dto.Contact;

import com.google.gson.annotations.SerializedName;

public class ContactSearchRequestDTO {

    @SerializedName("Email")
    public String email;

    @SerializedName("FirstName")
    public String firstName;

    @SerializedName("IncludeAllPages")
    public boolean includeAllPages;

    @SerializedName("LastName")
    public String lastName;

    /**
     * The location and paging fields are primitives, so a value that is never set still goes out
     * as 0 rather than being left out.
     */
    @SerializedName("LocationID")
    public long locationID;

    @SerializedName("PageNumber")
    public long pageNumber;

    @SerializedName("PageSize")
    public long pageSize;

    @SerializedName("Phone")
    public String phone;

    /**
     * No setter exists for this field, so only a direct field assignment can change it from 0.
     */
    @SerializedName("SortLocationID")
    public long sortLocationID;

    /**
     * The explicit null matches the default that Java gives a String field.
     */
    @SerializedName("PasscardNumber")
    public String passcardNumber = null;

    public String getEmail() {
        return this.email;
    }

    public void setLocationID(long locationID) {
        this.locationID = locationID;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIncludeAllPages(boolean includeAllPages) {
        this.includeAllPages = includeAllPages;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public void setPageNumber(long pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return this.lastName;
    }

    public void setPageSize(long pageSize) {
        this.pageSize = pageSize;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public long getLocationID() {
        return this.locationID;
    }

    public void setPasscardNumber(String passcardNumber) {
        this.passcardNumber = passcardNumber;
    }

    public String getPasscardNumber() {
        return this.passcardNumber;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return this.phone;
    }
}
