/*
 * One company linked to a user, with its id, its name and the user id; getters expose only the
 * name and the user id.
 */
package com.quarirex.presentation.net.dto.authentication;

import com.google.gson.annotations.SerializedName;

public class CompanyList {

    @SerializedName("CompanyID")
    public long companyID;

    @SerializedName("CompanyName")
    public String companyName;

    @SerializedName("UserID")
    public long userID;


    public String getCompanyName() {
        return companyName;
    }

    public long getUserID() {
        return userID;
    }
}
