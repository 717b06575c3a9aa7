/*
 * One tag with an ID, description, level and parent, filled by Gson through private fields.
 */
package com.quarirex.presentation.net.dto.location;

import com.google.gson.annotations.SerializedName;

public class Tags  {

    @SerializedName("ID")
     private long id;

    @SerializedName("Description")
    private String description;

    @SerializedName("TagLevel")
    private int tagLevel;

    @SerializedName("ParentID")
     private String parentID;

    /**
     * IsSelected and ChildTags are kept as strings rather than typed values, so callers must
     * interpret them.
     */
    @SerializedName("IsSelected")
     private String isSelected;

    @SerializedName("ChildTags")
     private String childTags;

}
