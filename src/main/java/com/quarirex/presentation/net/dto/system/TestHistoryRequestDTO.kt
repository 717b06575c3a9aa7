package com.quarirex.presentation.net.dto.system;

import com.google.gson.annotations.SerializedName;

/**
 * Request to get a list of tests.
 *
 * @property minimumStartTime     The minimum test start time.
 * @property pageSize             The number of items per page.
 * @property activeTestsOnly      Only return in progress tests.
 * @property equipmentID          The equipment ID to fetch tests for.
 * @property scheduledTestsOnly   Only return scheduled tests.
 * @property pageNumber           The page number to fetch.
 * @property includeAllPages      Include all pages of results.
 */
data class TestHistoryRequestDTO(
    @SerializedName("MinimumStartTime")
    var minimumStartTime: String? = null,
    @SerializedName("PageSize")
    var pageSize: Int? = null,
    @SerializedName("ActiveTestsOnly")
    var activeTestsOnly: Boolean? = null,
    @SerializedName("EquipmentID")
    var equipmentID: Long = 0,
    @SerializedName("ScheduledTestsOnly")
    var scheduledTestsOnly: Boolean? = null,
    @SerializedName("PageNumber")
    var pageNumber: Int? = null,
    @SerializedName("IncludeAllPages")
    var includeAllPages: Boolean? = null
)
