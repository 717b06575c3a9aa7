/*
 * One page of activity records from the server, with paging data next to the success and error
 * fields inherited from BaseResponseDTO.
 */
package com.quarirex.presentation.net.dto.Activity;

import com.quarirex.presentation.net.dto.BaseResponseDTO;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetActivityResponseAllDTO extends BaseResponseDTO{
        /**
         * This field is named CurrentPage with a capital letter, unlike the others, and must be
         * referenced that way.
         */
        @SerializedName("CurrentPage")
        public long CurrentPage;

        @SerializedName("HasNextPage")
        public boolean hasNextPage;

        @SerializedName("HasPreviousPage")
        public boolean hasPreviousPage;

        @SerializedName("PageSize")
        public long pageSize;

        @SerializedName("TotalCount")
        public long totalCount;

        @SerializedName("TotalPages")
        public long totalPages;

        @SerializedName("Items")
        public List<ActivityResponseDTO> items;

}
