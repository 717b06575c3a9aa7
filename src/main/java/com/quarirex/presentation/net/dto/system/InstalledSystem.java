/*
 * Describes one installed system by area, location and zone lists; only the zone numbers have an
 * explicit JSON key, "ZoneNumbers".
 */
package com.quarirex.presentation.net.dto.system;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class InstalledSystem {
  public long areaID;
  public ArrayList<String> zoneIdList;
  @SerializedName("ZoneNumbers")
  public ArrayList<String> zoneNumberList;
  public long locationID;
}
