package com.quarirex.presentation.net.dto.system;

import com.google.gson.annotations.SerializedName;

/**
 * Details of returned tests.
 *
 * @property items The items returned for the current page.
 * @property totalCount The total number of tests than would have been returned if pagination was not applied.
 * @property pageSize The page size used to paginate the results.
 * @property CurrentPage The page of results returned.
 * @property totalPages The total number of result pages.
 */
data class TestHistoryResponseDTO(
    @SerializedName("Items")
    var items: MutableList<TestHistoryItems> = mutableListOf(),

    @SerializedName("TotalCount")
    var totalCount: Long = 0,
    @SerializedName("PageSize")
    var pageSize: Long = 0,
    @SerializedName("CurrentPage")
    var CurrentPage: Long = 0,
    @SerializedName("TotalPages")
    var totalPages: Long = 0
)
