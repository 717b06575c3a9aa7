/*
 * Request listing test sequences, each a central station number with a sequence number, together
 * with a passcard and an installation number.
 */
package com.quarirex.presentation.net.dto.system;

import com.quarirex.presentation.net.dto.BaseRequestDTO;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StopSystemTestReqDTO extends BaseRequestDTO {


  @SerializedName("TestSequences")
  public ArrayList<TestSequence> testSequenceList;
  @SerializedName("Passcard")
  public String passcard;
  @SerializedName("InstallationNumber")
  public String installationNumber;

  /**
   * Static nested type, so entries can be created without an outer request object.
   */
  public static class TestSequence {
    @SerializedName("CentralStationNumber")
    public String centralStationNumber;
    @SerializedName("TestSequenceNumber")
    public int testSequenceNumber;
  }
}
