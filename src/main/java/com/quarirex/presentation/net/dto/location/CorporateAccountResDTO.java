/*
 * One corporate account entry. It carries its own ID, a parent ID and a level as longs, plus a tag
 * description, a message and a success flag.
 */
package com.quarirex.presentation.net.dto.location;

import com.google.gson.annotations.SerializedName;

public class CorporateAccountResDTO {

    /**
     * A missing ID reads as 0, which cannot be told apart from a real 0.
     */
    @SerializedName("ServiceCompanyID")
    public long serviceCompanyID;

    @SerializedName("ParentServiceCompanyID")
    public long parentServiceCompanyID;

    @SerializedName("Level")
    public long level;

    @SerializedName("TagDescription")
    public String tagDescription;

    @SerializedName("Message")
    public String message;

    @SerializedName("IsSuccess")
    public boolean isSuccess;
}
