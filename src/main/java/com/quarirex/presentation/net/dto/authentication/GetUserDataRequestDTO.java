/*
 * Paged user-data request. Its one constructor takes page size, then page number, then search
 * string, and Gson writes them under PageSize, PageNumber and SearchString.
 */
package com.quarirex.presentation.net.dto.authentication;

import com.google.gson.annotations.SerializedName;

public class GetUserDataRequestDTO {

    @SerializedName("PageSize")
    public int pageSize;

    @SerializedName("PageNumber")
    public int pageNumber;

    @SerializedName("SearchString")
    public String searchString;

    public GetUserDataRequestDTO(int pageSize, int pageNumber, String searchString) {
        this.pageSize = pageSize;
        this.pageNumber = pageNumber;
        this.searchString = searchString;
    }

}
