/*
 * Describes one activity record as Gson reads it from JSON, with its location, time, tags and
 * system details; GetActivityResponseAllDTO holds a page of these in its Items list. Each field
 * maps to the JSON key in its SerializedName annotation, and getFormattedAddress only returns the
 * formattedAddress field as received.
 */
package com.quarirex.presentation.net.dto.Activity;

import com.google.gson.annotations.SerializedName;

public class ActivityResponseDTO {
    @SerializedName("ActivityCode")
    public String activityCode;

    @SerializedName("ActivityDescription")
    public String activityDescription;

    @SerializedName("ActivityID")
    public long activityID;

    @SerializedName("ActivityTitle")
    public String activityTitle;

    @SerializedName("ActivityType")
    public String activityType;

    @SerializedName("LocationName")
    public String locationName;

    @SerializedName("LocationAddress")
    public String locationAddress;

    @SerializedName("LocationCity")
    public String locationCity;

    @SerializedName("LocationId")
    public long locationId;

    @SerializedName("LocationState")
    public String locationState;

    @SerializedName("LocationZip")
    public String locationZip;

    @SerializedName("ActivityTime")
    public String activityTime;

    @SerializedName("ActivityIcon")
    public String activityIcon;

    @SerializedName("ActivityTag")
    public String activityTag;

    /**
     * HasVideo is read into an int, so the JSON must carry a number here; a true or false literal
     * will not parse into this field.
     */
    @SerializedName("HasVideo")
    public int hasVideo;

    @SerializedName("Employee")
    public String employee;

    /**
     * The Java name area differs from the JSON key AreaName, so code reading this class must use
     * area.
     */
    @SerializedName("AreaName")
    public String area;

    @SerializedName("SystemDescription")
    public String systemDescription;

    @SerializedName("SystemNumber")
    public String systemNumber;

    @SerializedName("FormattedAddress")
    public String formattedAddress;

    public String getFormattedAddress() {
        return formattedAddress;
    }
}
