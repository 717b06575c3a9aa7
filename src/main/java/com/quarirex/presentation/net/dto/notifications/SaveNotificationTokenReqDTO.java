/*
 * Request body that pairs a mobile device token with a user ID, plus paging values.
 */
package com.quarirex.presentation.net.dto.notifications;

import com.google.gson.annotations.SerializedName;

public class SaveNotificationTokenReqDTO {

    /**
     * Defaults ask for all pages with page size and number 0, and these values go out unless a
     * caller changes them.
     */
    @SerializedName(value = "IncludeAllPages")
    public boolean includeAllPages = true;

    @SerializedName(value = "PageSize")
    public int pageSize = 0;

    @SerializedName(value = "PageNumber")
    public int pageNumber = 0;

    @SerializedName(value = "MobileDeviceToken")
    public String mobileDeviceToken;

    @SerializedName(value = "UserID")
    public long userID;

}
