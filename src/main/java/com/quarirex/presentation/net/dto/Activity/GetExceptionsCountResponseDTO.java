/*
 * Exception counts read by Gson, with their own IsSuccess flag instead of BaseResponseDTO's; the
 * counts are boxed Long, so a missing key leaves null.
 */
package com.quarirex.presentation.net.dto.Activity;

import com.google.gson.annotations.SerializedName;

public class GetExceptionsCountResponseDTO {
    @SerializedName("IsSuccess")
    public boolean mIsSuccess;

    @SerializedName("TotalCount")
    public Long totalCount;

    @SerializedName("OpenCloseCount")
    public Long openCloseCount;

    @SerializedName("BypassCount")
    public Long bypassCount;

    @SerializedName("UnbypassCount")
    public Long mUnbypassCount;
}
