/*
 * Maps a single download flag, whose key "IsDownLoadable" has a capital L, and Gson matches keys
 * by exact case.
 */
package com.quarirex.presentation.net.dto.Contact;

import com.google.gson.annotations.SerializedName;

public class PanelTypeList {
    @SerializedName("IsDownLoadable")
    public boolean isDownLoadable;
}
