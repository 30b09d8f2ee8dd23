package tracking

/**
 * Reports the events of one ad SDK, whose ad type is [A] and whose format type is [F].
 */
interface EventTracker<A, F> {
    fun trackLoad(ad: A, adFormat: F, scenesId: String)

    fun trackDisplay(ad: A, adFormat: F, scenesId: String)

    fun trackClick(ad: A, adFormat: F, scenesId: String)

    /**
     * error is non-null here, unlike the nullable error that AdTracker takes.
     */
    fun trackLoadFailure(placementId: String, adFormat: F, errorCode: Int, error: String, scenesId: String)

    fun trackHidden(placementId: String, adFormat: F, scenesId: String)

    fun trackRevenue(ad: A, adFormat: F, scenesId: String)

    fun trackDisplayFailure(ad: A, adFormat: F, errorCode: Int, error: String, scenesId: String)

    /**
     * Takes a plain string, not an ad of type A.
     */
    fun trackEmpty(ad: String, adFormat: F, scenesId: String)
}
