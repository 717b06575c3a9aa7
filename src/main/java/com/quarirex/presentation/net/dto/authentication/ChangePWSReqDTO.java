/*
 * Password-change request carrying the old password, the new password and its confirmation, plus
 * paging fields. No constructor sets them, so callers assign each public field.
 */
package com.quarirex.presentation.net.dto.authentication;

import com.google.gson.annotations.SerializedName;

public class ChangePWSReqDTO {

    @SerializedName("NewPassword")
    public String newPassword;

    @SerializedName("NewPasswordConfirmation")
    public String newPasswordConfirmation;

    @SerializedName("OldPassword")
    public String oldPassword;

    @SerializedName("PageNumber")
    public int pageNumber;

    @SerializedName("PageSize")
    public int pageSize;

    @SerializedName("SearchString")
    public String searchString;

}
