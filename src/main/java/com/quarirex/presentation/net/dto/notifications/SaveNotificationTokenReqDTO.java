package com.quarirex.presentation.net.dto.notifications;

import e.b.b.v.c_2;

public class SaveNotificationTokenReqDTO {

    /**
     * The defaults ask for all pages, with page size and page number 0.
     */
    @c_2(value = "IncludeAllPages")
    public boolean includeAllPages = true;

    @c_2(value = "PageSize")
    public int pageSize = 0;

    @c_2(value = "PageNumber")
    public int pageNumber = 0;

    @c_2(value = "MobileDeviceToken")
    public String mobileDeviceToken;

    @c_2(value = "UserID")
    public long userID;

}
