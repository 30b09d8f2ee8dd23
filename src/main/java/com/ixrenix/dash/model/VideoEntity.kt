package com.ixrenix.dash.model

class VideoEntity {

    /**
     * Paging counters are set only inside this class, so callers can read them but never move
     * them.
     */
    var currentPage = 0
        private set
    private var lastPage = false
    var pageSize = 0
        private set
    var totalElements = 0
        private set
    var totalPage = 0
        private set

    // Filled from the "content" field of the response, exposed as videoContent
    private var content: List<VideoSource>? = null

    /**
     * Read-only view over the private flag, so only this class can mark the final page.
     */
    val isLastPage: Boolean
        get() = lastPage

    /**
     * Null means no "content" arrived, which is distinct from an empty page.
     */
    val videoContent: List<VideoSource>?
        get() = content

}
