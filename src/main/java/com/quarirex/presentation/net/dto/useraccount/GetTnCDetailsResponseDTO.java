/*
 * Gson fills these fields from a terms-and-conditions details response, on top of BaseResponseDTO.
 * It carries the acceptance flag, the acceptance time as a string, the terms text and the latest
 * terms version.
 */
package com.quarirex.presentation.net.dto.useraccount;

import com.quarirex.presentation.net.dto.BaseResponseDTO;

import com.google.gson.annotations.SerializedName;

public class GetTnCDetailsResponseDTO extends BaseResponseDTO
{
	@SerializedName("IsTermsAccepted")
	public boolean isTermsAccepted;

	@SerializedName("TermsAcceptedDateTime")
	public String termsAcceptedDateTime;

	@SerializedName("TermsText")
	public String termsText;

	@SerializedName("LatestTermsVersion")
	public String latestTermsVersion;
}
