/*
 * Response whose "SystemTests" array becomes a protected list of SystemTestResponse, reachable
 * only from this package or from subclasses.
 */
package com.quarirex.presentation.net.dto.system;

import com.quarirex.presentation.net.dto.BaseResponseDTO;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StartSystemResDTO extends BaseResponseDTO {
  @SerializedName("SystemTests")
  protected ArrayList<SystemTestResponse> systemTestList;


}
