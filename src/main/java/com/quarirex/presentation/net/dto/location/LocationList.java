/*
 * A location and system record: its identity, CIDs, address, customer and system IDs, monitoring
 * and test state, alarm state and open service request count.
 */
package com.quarirex.presentation.net.dto.location;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LocationList {

    @SerializedName("Id")
    public String id;

    /**
     * CIDs arrives as one string, while CidList holds separate entries; both are kept exactly as
     * sent, and nothing here keeps them in sync.
     */
    @SerializedName("CIDs")
    public String cIds;

    @SerializedName("CidList")
    public ArrayList<String> cidList;

    @SerializedName("EquipmentId")
    public long equipmentId;

    @SerializedName("Name")
    public String name;

    @SerializedName("Address")
    public String address;

    @SerializedName("City")
    public String city;

    @SerializedName("State")
    public String state;

    @SerializedName("PostalCode")
    public String postalCode;

    @SerializedName("FormattedAddress")
    public String formattedAddress;

    @SerializedName("CustomerId")
    public String customerId;

    @SerializedName("SystemId")
    public String systemId;

    @SerializedName("SystemName")
    public String systemName;

    /**
     * IsMonitored, ActiveAlarm and InTest are primitives, so an absent key reads as false.
     */
    @SerializedName("IsMonitored")
    public boolean isMonitored;

    @SerializedName("Status")
    public String status;

    @SerializedName("PhoneNumber")
    public String phoneNumber;

    @SerializedName("ActiveAlarm")
    public boolean activeAlarm;

    /**
     * PoliceDispatched is an int, not a boolean, so callers must compare it as a number.
     */
    @SerializedName("PoliceDispatched")
    public int policeDispatched;

    @SerializedName("TestScope")
    public String testScope;

    @SerializedName("InTest")
    public boolean inTest;

    /**
     * OpenServiceRequestCount reads as 0 when it is missing.
     */
    @SerializedName("OpenServiceRequestCount")
    public int openServiceRequestCount;

}
