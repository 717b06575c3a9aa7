package com.quarirex.presentation.net.dto.system;

import com.google.gson.annotations.SerializedName;

/**
 * These keys are lower camel case, unlike the PascalCase keys elsewhere. The annotations must
 * match exactly.
 */
public class OnBoardItem {

    @SerializedName("title")
    public String title;

    @SerializedName("description")
    public String description;

    @SerializedName("imageId")
    public int imageId;

}
