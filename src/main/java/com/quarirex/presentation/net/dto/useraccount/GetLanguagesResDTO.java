/*
 * Holds one code/description entry read by Gson from the keys Code and Description. The setters
 * let callers build or adjust entries in code as well.
 */
package com.quarirex.presentation.net.dto.useraccount;

import com.google.gson.annotations.SerializedName;

public class GetLanguagesResDTO
{
	@SerializedName("Code")
	public String mCode;

	@SerializedName("Description")
	public String mDescription;

	/**
	 * Stays false whenever the JSON omits the IsSuccess key.
	 */
	@SerializedName("IsSuccess")
	public boolean isSuccess;


	public void setMCode(String mCode) {
		this.mCode = mCode;
	}

	public void setMDescription(String mDescription) {
		this.mDescription = mDescription;
	}
}
