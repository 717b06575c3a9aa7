/*
 * Request body that sends an equipment ID and a search string under the "EquipmentID" and
 * "SearchString" JSON keys.
 */
package com.quarirex.presentation.net.dto.system;

import com.google.gson.annotations.SerializedName;

public class GetAreaSystemRequestDTO {
  @SerializedName("EquipmentID")
  public long equipmentID;
  @SerializedName("SearchString")
  public String searchString;


  public void setEquipmentID(long equipmentID) {
    this.equipmentID = equipmentID;
  }

  public void setSearchString(String searchString){this.searchString = searchString;}

}
