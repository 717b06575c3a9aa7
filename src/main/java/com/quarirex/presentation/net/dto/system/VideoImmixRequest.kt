package com.quarirex.presentation.net.dto.system;

import com.google.gson.annotations.SerializedName;

/**
 * Request for sending camera videos to VideoImmix.
 *
 * @property remoteIDs The remote IDs of the videos.
 */
data class VideoImmixRequest(@SerializedName("RemoteIDs") val remoteIDs: List<String>)
