/*
 * Two count bounds: a ceiling of 200 and a default of 1.
 */
package app.analytics

object LimitConstants {

    const val MAX_COUNT = 200
    const val DEFAULT_COUNT = 1
}
