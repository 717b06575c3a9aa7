/*
 * Wraps the service request total read from the RequestCount key.
 */
package com.quarirex.presentation.net.dto.Home;

import com.google.gson.annotations.SerializedName;

public class Services {

    @SerializedName("RequestCount")
    public int requestCount;

}
