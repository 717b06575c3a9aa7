package com.quarirex.presentation.net.dto.notifications;

import com.quarirex.presentation.net.dto.BaseResponseDTO;

import e.b.b.v.c_2;

import java.util.ArrayList;

public class NotificationSettingsResDTO extends BaseResponseDTO {

    /**
     * Null until assigned, so check it before iterating.
     */
    @c_2(value = "Items")
    public ArrayList<NotificationSettings> items;
}
