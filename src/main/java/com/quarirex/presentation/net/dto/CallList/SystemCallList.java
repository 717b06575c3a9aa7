/*
 * Describes one system linked to a contact as Gson reads it: system number and description,
 * passcard, equipment and link ids, authority level, and download, security and checked flags.
 */
package com.quarirex.presentation.net.dto.CallList;

import com.google.gson.annotations.SerializedName;

public class SystemCallList {


    @SerializedName("SystemNumber")
    public String systemNumber;

    @SerializedName("SystemDescription")
    public String systemDescription;

    @SerializedName("PasscardNumber")
    public String passcardNumber;

    @SerializedName("EquipmentID")
    public Long equipmentID;

    /**
     * authorityLevel and both id fields are boxed Long and stay null when absent, while the four
     * flags below are primitives that become false.
     */
    @SerializedName("AuthorityLevel")
    public Long authorityLevel;

    @SerializedName("IsDownloaded")
    public boolean isDownloaded;

    @SerializedName("IsDownloadable")
    public boolean isDownloadable;

    @SerializedName("IsHighSecurity")
    public boolean isHighSecurity;

    @SerializedName("IsChecked")
    public boolean isChecked;

    @SerializedName("ActionPlanContactLinkID")
    public Long actionPlanContactLinkID;

    /**
     * Unlike the numeric ids, lineIndex is a String, so any arithmetic or ordering on it needs an
     * explicit parse.
     */
    @SerializedName("LineIndex")
    public String lineIndex;


}
