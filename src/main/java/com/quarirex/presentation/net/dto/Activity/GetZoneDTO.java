/*
 * One zone as read from JSON, whose identity for equals and hashCode is masZoneId alone, so sets
 * and maps treat zones with the same MasZoneID as duplicates even if their ZoneID differs.
 */
package com.quarirex.presentation.net.dto.Activity;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class GetZoneDTO {
    @SerializedName("ZoneID")
    public long zoneID;

    @SerializedName("MasZoneID")
    public String masZoneId;

    @SerializedName("ZoneArea")
    public String zoneArea;

    @SerializedName("PanelNumber")
    public String panelNumber;

    private int hashCode;

    @Override
    public boolean equals(Object obj) {

        if(this == obj)
            return true;

        if(!(obj instanceof GetZoneDTO))
            return false;

        GetZoneDTO dto = (GetZoneDTO) obj;
        // A zone whose masZoneId is null is equal only to itself.
        if(dto != null && masZoneId != null)
            return this.masZoneId.equals(dto.masZoneId);

        return false;
    }

    @Override
    public int hashCode(){
        return Objects.hash(masZoneId);
    }

}
