package com.quarirex.presentation.net.dto.system;

/**
 * A video URL with its description.
 */

data class VideoInfo(val videoUrl: String, val videoDescription: String)
