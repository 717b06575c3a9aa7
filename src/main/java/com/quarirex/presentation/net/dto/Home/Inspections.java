/*
 * Inspection counts split into fire and preventative, each 0 when its key is absent.
 */
package com.quarirex.presentation.net.dto.Home;

import com.google.gson.annotations.SerializedName;

public class Inspections {

    @SerializedName("FireCount")
    public int fireCount;

    @SerializedName("PreventativeCount")
    public int preventativeCount;
}
