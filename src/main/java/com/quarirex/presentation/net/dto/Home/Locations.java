/*
 * Wraps the single location total read from the LocationCount key.
 */
package com.quarirex.presentation.net.dto.Home;

import com.google.gson.annotations.SerializedName;

public class Locations {

    @SerializedName("LocationCount")
    public int locationCount;

}
