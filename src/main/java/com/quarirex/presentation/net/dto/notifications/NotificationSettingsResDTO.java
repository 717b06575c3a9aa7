/*
 * Response that Gson fills with a list of NotificationSettings from Items, alongside the fields
 * inherited from BaseResponseDTO.
 */
package com.quarirex.presentation.net.dto.notifications;

import com.quarirex.presentation.net.dto.BaseResponseDTO;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NotificationSettingsResDTO extends BaseResponseDTO {

    /**
     * Stays null when the response has no Items key.
     */
    @SerializedName(value = "Items")
    public ArrayList<NotificationSettings> items;
}
