/*
 * Holds one time-zone entry with code, description and id, read by Gson or set through the
 * setters. It does not extend BaseResponseDTO, so its only status is its own IsSuccess flag.
 */
package com.quarirex.presentation.net.dto.useraccount;

import com.google.gson.annotations.SerializedName;

public class GetTimeZoneResDTO
{
	@SerializedName("Code")
	public String mCode;

	@SerializedName("Description")
	public String description;

	@SerializedName("Id")
	public String id;

	@SerializedName("IsSuccess")
	public boolean isSuccess;


	public void setMCode(String mCode) {
		this.mCode = mCode;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setId(String id) {
		this.id = id;
	}
}
