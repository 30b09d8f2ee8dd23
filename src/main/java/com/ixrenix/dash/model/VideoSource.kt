package com.ixrenix.dash.model

/**
 * One video of a category page (the "content" of VideoEntity).
 */
data class VideoSource(
    var id: Long = 0,
    var mediaId: Long = 0,
    var title: String = "",
    var cover: String = "",
    var videoUrl: String = "", // the player's video id
    var duration: Int = 0,
    var area: String = "",
)
