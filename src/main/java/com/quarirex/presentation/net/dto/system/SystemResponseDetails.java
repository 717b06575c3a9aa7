/*
 * One system-details row, the element type of SystemDetailsResDTO.items, holding the test window
 * as raw strings plus panel, customer, equipment and location identifiers.
 */
package com.quarirex.presentation.net.dto.system;

import com.google.gson.annotations.SerializedName;

public class SystemResponseDetails {//System Details response model....
    @SerializedName("LastName")
    public String lastName;
    @SerializedName("SequenceNumber")
    public int sequenceNumber;
    @SerializedName("TestStart")
    public String testStart;
    @SerializedName("TestExpiration")
    public String testExpiration;
    @SerializedName("Zone")
    public String zone;
    /**
     * The long ID fields read 0 when their keys are absent from the JSON, since primitives cannot
     * be null.
     */
    @SerializedName("PanelID")
    public long panelID;
    @SerializedName("PanelNumber")
    public String panelNumber;
    @SerializedName("CustomerID")
    public long customerID;
    @SerializedName("FirstName")
    public String firstName;
    @SerializedName("EquipmentId")
    public long equipmentId;
    @SerializedName("LocationName")
    public String locationName;
    /**
     * SystemId is kept as a String here, while the other IDs are longs.
     */
    @SerializedName("SystemId")
    public String systemId;
    @SerializedName("LocationID")
    public long locationID;
    @SerializedName("SystemName")
    public String systemName;

}
