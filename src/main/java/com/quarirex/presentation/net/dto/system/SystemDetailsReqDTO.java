package com.quarirex.presentation.net.dto.system;

import e.b.b.v.c_2;

public class SystemDetailsReqDTO { // request model class for system details...
    @c_2("SearchString")
    public String searchString;
    @c_2("ScheduledTestsOnly")
    public boolean scheduledTestsOnly;
    @c_2("ActiveTestsOnly")
    public boolean activeTestsOnly;
    @c_2("MinimumStartTime")
    public String minimumStartTime;
    /**
     * Primitive long, so an unset equipment ID is 0 rather than absent.
     */
    @c_2("EquipmentID")
    public long equipmentID;
    /**
     * Boxed and null by default so it can stay unset. No setter exists; assign the field directly.
     */
    @c_2("LocationID")
    public Long locationID=null;


    public void setEquipmentID(long equipmentid){
        this.equipmentID = equipmentid;
    }
    public void setMinimumStartTime(String minimumStartTime){
        this.minimumStartTime = minimumStartTime;
    }

    public void setActiveTestsOnly(boolean status){
        this.activeTestsOnly = status;
    }
    public void setSearchString(String status){
        this.searchString = status;
    }
    public void setScheduledTestsOnly(boolean status){
        this.scheduledTestsOnly = status;
    }


}
