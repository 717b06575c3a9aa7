/*
 * Gson maps an online-cookie-policy details response onto these fields, beside the ones inherited
 * from BaseResponseDTO. It carries the policy text, its latest version, two separate acceptance
 * flags and the acceptance time as text.
 */
package com.quarirex.presentation.net.dto.useraccount;

import com.quarirex.presentation.net.dto.BaseResponseDTO;

import com.google.gson.annotations.SerializedName;

public class GetOCDetailsResponseDTO extends BaseResponseDTO
{
	@SerializedName("OnlineCookiePolicyText")
	public String onlineCookiePolicyText;
	@SerializedName("LatestOnlineCookiePolicyVersion")
	public String latestOnlineCookiePolicyVersion;
	/**
	 * Bound to IsCookiesAccepted, a different key from the IsCookiePolicyAccepted flag below; each
	 * stays false when its key is missing.
	 */
	@SerializedName("IsCookiesAccepted")
	public boolean isCookiesAccepted;
	@SerializedName("IsCookiePolicyAccepted")
	public boolean isCookiePolicyAccepted;
	@SerializedName("OnlineCookiePolicyAcceptedDateTime")
	public String onlineCookiePolicyAcceptedDateTime;
}
