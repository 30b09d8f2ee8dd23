/*
 * Collects compile-time string key constants so that every caller uses the same spelling.
 */
package app.analytics

object ExtraKeys {
    const val introducePics = "introduce_pics"
    const val introduceDes = "introduce_des"
    const val source = "source"
    const val stepIndex = "step_index"
    /**
     * Unlike the other keys, this value is in capitalized camel case rather than snake_case.
     */
    const val tokenInvalid = "TokenInvalid"
    const val stepType = "step_type"
    const val offerType = "offer_type"
    const val helpUrl = "help_url"
    const val packageName = "package_name"
    const val exampleImageInfo = "example_image_info"
}
