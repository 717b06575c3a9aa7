/*
 * Request body that sends a batch of NotificationSettings together with email and push access
 * flags and paging defaults.
 */
package com.quarirex.presentation.net.dto.notifications;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SubscriptionRequestDTO {

    /**
     * Same defaults as the token request: all pages, with size and number 0.
     */
    @SerializedName(value = "IncludeAllPages")
    public boolean includeAllPages = true;

    @SerializedName(value = "PageSize")
    public int pageSize = 0;

    @SerializedName(value = "PageNumber")
    public int pageNumber = 0;

    @SerializedName(value = "HasAccess_Email")
    public boolean hasAccessEmail;

    @SerializedName(value = "HasAccess_PushMobile")
    public boolean hasAccessPushMobile;

    /**
     * Each element is written with all its fields, including the tag and name that
     * NotificationSettings.equals ignores.
     */
    @SerializedName(value = "SubscriptionRequest")
    public ArrayList<NotificationSettings> subscriptionRequest;

}
