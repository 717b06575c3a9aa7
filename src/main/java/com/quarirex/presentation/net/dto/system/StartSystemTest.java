/*
 * Request body for starting a test: whether to start now, the installed systems, a passcard, an
 * installation number, a duration in minutes and an effective date string.
 */
package com.quarirex.presentation.net.dto.system;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StartSystemTest {
  @SerializedName("StartTestImmediately")
  public boolean startTestImmediately;
  @SerializedName("InstalledSystems")
  public ArrayList<InstalledSystem> installedSystemList;
  @SerializedName("Passcard")
  public String passcard;


  @SerializedName("DurationInMinutes")
  public int durationMinutes;
  @SerializedName("EffectiveDate")
  public String effectiveDate;
  @SerializedName("InstallationNumber")
  public String installationNumber;
}
