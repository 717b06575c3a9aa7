/*
 * Paged request for the user's policy acceptance state, built only through its three-argument
 * constructor.
 */
package com.quarirex.presentation.net.dto.authentication;

import com.google.gson.annotations.SerializedName;

public class GetPolicyAcceptanceRequestDTO {

    @SerializedName("PageSize")
    public int pageSize;

    @SerializedName("PageNumber")
    public int pageNumber;

    @SerializedName("SearchString")
    public String searchString;

    /**
     * Arguments come in the order page size, then page number, then search string.
     */
    public GetPolicyAcceptanceRequestDTO(int pageSize, int pageNumber, String searchString) {
        this.pageSize = pageSize;
        this.pageNumber = pageNumber;
        this.searchString = searchString;
    }

}
