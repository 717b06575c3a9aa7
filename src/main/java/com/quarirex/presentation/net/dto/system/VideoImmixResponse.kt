package com.quarirex.presentation.net.dto.system;

import com.google.gson.annotations.SerializedName;

/**
 * Response object containing information for the previously queued video clips.
 *
 * @property eventRecordID The event ID associated with the log created on the server.
 * @property createdTime The time of the event creation.
 * @property createdSiteTime The time of the event creation in site time.
 * @property type The type of event created.
 * @property details Details of the result.
 */

data class VideoImmixResponse(
    @SerializedName("EventRecordID")
    var eventRecordID: String,
    @SerializedName("CreatedTime")
    var createdTime: String,
    @SerializedName("CreatedSiteTime")
    var createdSiteTime: String,
    @SerializedName("Type")
    var type: String,
    @SerializedName("Details")
    var details: String
)
