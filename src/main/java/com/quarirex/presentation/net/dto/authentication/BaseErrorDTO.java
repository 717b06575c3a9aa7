/*
 * Error response body. Of its parsed fields, only errors can be read from outside, through
 * getErrors, which gives null when the JSON had no errors key.
 */
package com.quarirex.presentation.net.dto.authentication;

import com.google.gson.annotations.SerializedName;

public class BaseErrorDTO {

    @SerializedName("status")
    private Integer status;

    @SerializedName("type")
    private String type;

    @SerializedName("title")
    private String title;

    @SerializedName("traceId")
    private String traceId;

    @SerializedName("errors")
    private ErrorDTO errors;

    public final ErrorDTO getErrors() {
        return errors;
    }
}
