/*
 * One system within a location: its equipment and location IDs, monitoring, test and disarm state,
 * panel and system numbers, tags and time zone.
 */
package com.quarirex.presentation.net.dto.location;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SystemsList {

        /**
         * Every field is private and this class has no accessors, so only Gson's reflection reads
         * or fills these fields.
         */
        @SerializedName("EquipmentID")

        private long equipmentID;

        @SerializedName("LocationID")
        private long locationID;

        @SerializedName("InTest")
        private boolean inTest;

        /**
         * The key MonitoringStatus is read into monitorinStatus.
         */
        @SerializedName("MonitoringStatus")
        private String monitorinStatus;

        @SerializedName("InDisarmed")
        private boolean inDisarmed;

        @SerializedName("IsAssigned")
        private boolean isAssigned;

        @SerializedName("MonitoringStatusDate")
        private String monitoringStatusDate;

        @SerializedName("PanelNumber")
        private String panelNumber;

        @SerializedName("SystemNumber")
        private String systemNumber;

        @SerializedName("SystemDescription")
        private String systemDescription;

        /**
         * This key is the lowercase isMonitored, unlike the PascalCase keys around it, and the
         * server's key must match it exactly.
         */
        @SerializedName("isMonitored")
        private boolean isMonitored;

        /**
         * Tags decodes into Tags objects; a missing key leaves null.
         */
        @SerializedName("Tags")
        private List<Tags> tags;

        @SerializedName("TimeZone")
        private String timeZone;


}
