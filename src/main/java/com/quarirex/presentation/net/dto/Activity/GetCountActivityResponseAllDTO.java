/*
 * A paged response whose Items are ActivityCountResponseDTO counter sets rather than activity
 * records, plus paging fields and the inherited success and error fields.
 */
package com.quarirex.presentation.net.dto.Activity;

import com.quarirex.presentation.net.dto.BaseResponseDTO;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetCountActivityResponseAllDTO extends BaseResponseDTO{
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

        /**
         * Items is null when the JSON omits the key, so check it before iterating.
         */
        @SerializedName("Items")
        public List<ActivityCountResponseDTO> items;

}
