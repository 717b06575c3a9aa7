/*
 * Builds a contact search body with location, paging, search text and a global-contact flag. Each
 * constructor needs a location id, and the boxed paging fields stay null unless set.
 */
package com.quarirex.presentation.net.dto.Contact;

import com.google.gson.annotations.SerializedName;

public class ContactRequestDTO {

    @SerializedName("MinimumStartTime")
    public String minimumStartTime=null;

    @SerializedName("PageSize")
    public Integer pageSize=null;

    @SerializedName("PageNumber")
    public Integer pageNumber=null;

    /**
     * A primitive long, so it is always serialized; the =0 initializer is overwritten by either
     * constructor.
     */
    @SerializedName("LocationID")
    public long locationID=0;

    @SerializedName("IncludeAllPages")
    public Boolean includeAllPages=null;

    @SerializedName("IsGlobalContact")
    public boolean isGlobalContact;

    @SerializedName("SearchString")
    public String searchString;

    /**
     * The Long argument is unboxed into the long field, so passing null throws
     * NullPointerException. includeAllPages stays null, and isGlobalContact stays false.
     */
    public ContactRequestDTO(Long locationID){
        this.locationID = locationID;
    }

    /**
     * Besides the location id, sets includeAllPages by autoboxing, so with this constructor it is
     * never null and is always sent. A null locationID throws here just as in the first
     * constructor.
     */
    public ContactRequestDTO(Long locationID, boolean isGlobalContact, boolean includeAllPages){
        this.locationID = locationID;
        this.isGlobalContact = isGlobalContact;
        this.includeAllPages = includeAllPages;
    }


}
