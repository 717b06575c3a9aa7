/*
 * Pair of image strings, one full size and one thumbnail, read by Gson.
 */
package com.quarirex.presentation.net.dto.service;

import com.google.gson.annotations.SerializedName;

public class Photos {

    @SerializedName(value = "FullSize")
    public String fullSize;
    @SerializedName(value = "Thumbnail")
    public String thumbnail;
}
