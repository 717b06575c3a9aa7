package com.quarirex.presentation.net.dto.notifications;

import e.b.b.v.c_2;

import java.util.ArrayList;

public class SubscriptionRequestDTO {

    /**
     * Same paging defaults as the token request: all pages, with size and number 0.
     */
    @c_2(value = "IncludeAllPages")
    public boolean includeAllPages = true;

    @c_2(value = "PageSize")
    public int pageSize = 0;

    @c_2(value = "PageNumber")
    public int pageNumber = 0;

    @c_2(value = "HasAccess_Email")
    public boolean hasAccessEmail;

    @c_2(value = "HasAccess_PushMobile")
    public boolean hasAccessPushMobile;

    /**
     * Null until assigned.
     */
    @c_2(value = "SubscriptionRequest")
    public ArrayList<NotificationSettingsReqDTO> subscriptionRequest;

}
