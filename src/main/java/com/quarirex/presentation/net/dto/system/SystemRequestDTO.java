package com.quarirex.presentation.net.dto.system;

import e.b.b.v.c_2;

/**
 * Boxed fields start null so an unset value stays apart from 0 or false.
 */
public class SystemRequestDTO {// request model class for system list...

    @c_2("SearchString")
    public String searchString;
    @c_2("PasscardNumber")
    public String passcardNumber = null;
    @c_2("PageSize")
    public Integer pageSize = null;
    @c_2("IncludeAllPages")
    public boolean includeAllPages;
    @c_2("PageNumber")
    public Integer pageNumber = null;
    @c_2("LocationID")
    public Long locationID=null;
    /**
     * siteID and isFollowed have no setter and stay null unless assigned directly.
     */
    @c_2("SiteID")
    public Long siteID=null;
    @c_2("IsLocationContainsSERVEquipment")
    public boolean isLocationContainsSERVEquipment;
    @c_2("IsFollowed")
    public Boolean isFollowed=null;
    @c_2("MinimumStartTime")
    public String minimumStartTime;

    /**
     * Autoboxes the int; once set, pageNumber cannot return to null through a setter.
     */
    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    /**
     * Autoboxes the long; once set, locationID cannot return to null through a setter.
     */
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
