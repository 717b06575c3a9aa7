/*
 * Request body for the system list: callers set search text, passcard, paging and location through
 * setters, and Gson writes each field under its annotated key. The wrapper fields (Integer, Long,
 * Boolean) start as null, so an unset value is distinguishable from 0 or false. The two primitive
 * booleans always carry a value.
 */
package com.quarirex.presentation.net.dto.system;

import com.google.gson.annotations.SerializedName;

public class SystemRequestDTO {// request model class for system list...

    @SerializedName("SearchString")
    public String searchString;
    @SerializedName("PasscardNumber")
    public String passcardNumber = null;
    @SerializedName("PageSize")
    public Integer pageSize = null;
    @SerializedName("IncludeAllPages")
    public boolean includeAllPages;
    @SerializedName("PageNumber")
    public Integer pageNumber = null;
    @SerializedName("LocationID")
    public Long locationID=null;
    /**
     * siteID and isFollowed have no setter and stay null unless assigned directly.
     */
    @SerializedName("SiteID")
    public Long siteID=null;
    @SerializedName("IsLocationContainsSERVEquipment")
    public boolean isLocationContainsSERVEquipment;
    @SerializedName("IsFollowed")
    public Boolean isFollowed=null;
    @SerializedName("MinimumStartTime")
    public String minimumStartTime;

    /**
     * The int and long setters box their arguments into the nullable wrapper fields, so calling
     * one replaces null with a concrete value, even 0.
     */
    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setLocationID(long locationID) {
        this.locationID = locationID;
    }

    public void setMinimumStartTime(String minimumStartTime) {
        this.minimumStartTime = minimumStartTime;
    }

    public void setIncludeAllPages(boolean includeAllPages) {
        this.includeAllPages = includeAllPages;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPasscardNumber(String passcardNumber) {
        this.passcardNumber = passcardNumber;
    }

    public void setSearchString(String searchString) {
        this.searchString = searchString;
    }
}
