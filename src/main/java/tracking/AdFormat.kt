package tracking

/**
 * The ad formats the tracking calls name.
 */
enum class AdFormat {
    /**
     * The constant's name is sent as ad_type, so renaming one changes the tracked value.
     */
    RewardedVideo,
    Interstitial,
    Native,
    Banner,
}
