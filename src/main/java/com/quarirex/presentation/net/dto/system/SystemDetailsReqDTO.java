/*
 * Request body for system details; callers fill it through setters and Gson writes each field
 * under the capitalized key in its @SerializedName.
 */
package com.quarirex.presentation.net.dto.system;

import com.google.gson.annotations.SerializedName;

public class SystemDetailsReqDTO { // request model class for system details...
    @SerializedName("SearchString")
    public String searchString;
    @SerializedName("ScheduledTestsOnly")
    public boolean scheduledTestsOnly;
    @SerializedName("ActiveTestsOnly")
    public boolean activeTestsOnly;
    @SerializedName("MinimumStartTime")
    public String minimumStartTime;
    @SerializedName("EquipmentID")
    public long equipmentID;
    /**
     * Boxed Long with no setter, so it stays null until assigned directly, whereas the primitive
     * fields always carry a value (false or 0 when unset).
     */
    @SerializedName("LocationID")
    public Long locationID=null;


    /**
     * Takes a primitive long, so equipmentID can be 0 but never null.
     */
    public void setEquipmentID(long equipmentid){
        this.equipmentID = equipmentid;
    }
    public void setMinimumStartTime(String minimumStartTime){
        this.minimumStartTime = minimumStartTime;
    }

    public void setActiveTestsOnly(boolean activeTestsOnly){
        this.activeTestsOnly = activeTestsOnly;
    }
    public void setSearchString(String searchString){
        this.searchString = searchString;
    }
    public void setScheduledTestsOnly(boolean scheduledTestsOnly){
        this.scheduledTestsOnly = scheduledTestsOnly;
    }


}
