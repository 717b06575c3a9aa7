/*
 * Request body that sends one location ID under the "LocationID" JSON key.
 */
package com.quarirex.presentation.net.dto.system;

import com.google.gson.annotations.SerializedName;

public class ScheduleTimeRequestDTO {
  @SerializedName("LocationID")
  public long locationID;

  public void setLocationID(long locationID) {
    this.locationID = locationID;
  }
}
