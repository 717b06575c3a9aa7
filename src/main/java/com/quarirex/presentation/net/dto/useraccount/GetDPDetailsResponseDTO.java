/*
 * Gson fills these public fields from a data-policy details response, alongside whatever
 * BaseResponseDTO adds. It carries the policy text, the latest version, whether it was accepted
 * and when.
 */
package com.quarirex.presentation.net.dto.useraccount;

import com.quarirex.presentation.net.dto.BaseResponseDTO;

import com.google.gson.annotations.SerializedName;

public class GetDPDetailsResponseDTO extends BaseResponseDTO
{
	@SerializedName("DataPolicyText")
	public String dataPolicyText;

	@SerializedName("LatestDataPolicyVersion")
	public String latestDataPolicyVersion;

	@SerializedName("IsDataPolicyAccepted")
	public boolean isDataPolicyAccepted;

	/**
	 * Kept as the raw JSON string; no date parsing happens here, so callers must parse or format
	 * it themselves.
	 */
	@SerializedName("DataPolicyAcceptedDateTime")
	public String dataPolicyAcceptedDateTime;
}
