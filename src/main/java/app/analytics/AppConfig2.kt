/*
 * Keeps shared mutable settings in a singleton, with a fixed retry limit of ten.
 */
package app.analytics

object AppConfig2 {
    var flag = false
    var brandName = "coin-dash"
    var extraInfo = ""
    val retryLimit = 10
}
