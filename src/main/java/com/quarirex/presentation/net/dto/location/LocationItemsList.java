/*
 * One location row in a location listing. It holds the address and phone, a set of long counters
 * for alarms, bypasses, exceptions and system states, and a sourceSystemKey field set on the
 * client.
 */
package com.quarirex.presentation.net.dto.location;

import com.google.gson.annotations.SerializedName;

public class LocationItemsList {

    /**
     * The blank line after the annotation does not matter; the annotation still applies to
     * locationID.
     */
    @SerializedName("LocationID")

    public long locationID;

    @SerializedName("LocationName")
    public String locationName;

    @SerializedName("Address")
    public String address;

    @SerializedName("City")
    public String city;

    @SerializedName("State")
    public String state;

    @SerializedName("Zip")
    public String zip;

    @SerializedName("FormattedAddress")
    public String formattedAddress;

    @SerializedName("PhoneNumber")
    public String phoneNumber;

    @SerializedName("CustomerID")
    public long customerID;

    /**
     * The counters are longs and read as 0 when the server omits them.
     */
    @SerializedName("Alarms")
    public long alarms;

    @SerializedName("DispatchedAlarms")
    public long dispatchedAlarms;

    @SerializedName("Bypasses")
    public long byPasses;

    @SerializedName("Exceptions")
    public long exceptions;

    /**
     * Here the key Systems is a count, whereas in LocationItemsEquipmentList the same key is a
     * list.
     */
    @SerializedName("Systems")
    public long systems;

    @SerializedName("SystemsArmed")
    public long systemsArmed;

    @SerializedName("SystemsDisarmed")
    public long systemsDisarmed;

    @SerializedName("SystemsInTest")
    public long systemsInTest;

    @SerializedName("SystemsServiceOnly")
    public long systemsServiceOnly;

    @SerializedName("ActionPlanContactLinkID")
     public long actionPlanContactLinkID;

    @SerializedName("EquipmentID")
    public long equipmentID;

    /**
     * These three keys are mapped by their exact names, and this class does nothing else with
     * them.
     */
    @SerializedName("Event_1005000")
    public long event_1005000;

    @SerializedName("Event_2001003")
      public long event_2001003;

    @SerializedName("Event_2002003")
    public long event_2002003;

    /**
     * With no SerializedName, Gson uses the field name sourceSystemKey. Gson builds this class
     * through its implicit no-arg constructor, so the empty-string default remains when the key is
     * absent.
     */
    public String sourceSystemKey = "";

    /**
     * Lets callers tag the row after it is decoded.
     */
    public void setSourceSystemKey(String sourceSystemKey) {
        this.sourceSystemKey = sourceSystemKey;
    }
}
