/*
 * Request body that sends one equipment ID under the "EquipmentID" JSON key.
 */
package com.quarirex.presentation.net.dto.system;

import com.google.gson.annotations.SerializedName;

public class GetPanelReqDTO {
  @SerializedName("EquipmentID")
  public long equipmentID;

  public void setEquipmentID( long equipmentID) {
    this.equipmentID = equipmentID;
  }
}
