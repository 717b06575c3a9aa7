package com.quarirex.presentation.net.dto.system;

import e.b.b.v.c_2;

/**
 * systemId is a String while the other IDs are long; a missing numeric ID reads as 0.
 */
public class SystemResponseDetails {//System Details response model....
    @c_2("LastName")
    public String lastName;
    @c_2("SequenceNumber")
    public int sequenceNumber;
    @c_2("TestStart")
    public String testStart;
    @c_2("TestExpiration")
    public String testExpiration;
    @c_2("Zone")
    public String zone;
    @c_2("PanelID")
    public long panelID;
    @c_2("PanelNumber")
    public String panelNumber;
    @c_2("CustomerID")
    public long customerID;
    @c_2("FirstName")
    public String firstName;
    @c_2("EquipmentId")
    public long equipmentId;
    @c_2("LocationName")
    public String locationName;
    @c_2("SystemId")
    public String systemId;
    @c_2("LocationID")
    public long locationID;
    @c_2("SystemName")
    public String systemName;

}
