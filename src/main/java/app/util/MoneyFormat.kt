/*
 * Formats a numeric string with grouping in the style of AppConfig.countryCode: Indonesia, India
 * and Brazil each get their own locale, and any other code uses US. passThrough returns its input
 * unchanged.
 */
package app.util

import app.analytics.AppConfig
import java.text.NumberFormat
import java.util.Locale

object MoneyFormat {
    @JvmStatic
    fun passThrough(text: String): String = text

    @JvmStatic
    fun formatNumber(text: String): String {
        // Text that does not parse as a double is formatted as 0.
        val value = try {
            text.toDouble()
        } catch (e: Exception) {
            0.0
        }
        return when {
            AppConfig.countryCode == "ID" -> NumberFormat.getNumberInstance(Locale("in", "ID")).format(value)
            AppConfig.countryCode == "IN" -> NumberFormat.getNumberInstance(Locale("en", "IN")).format(value)
            AppConfig.countryCode == "BR" -> NumberFormat.getNumberInstance(Locale("pt", "BR")).format(value)
            else -> NumberFormat.getNumberInstance(Locale("en", "US")).format(value)
        }
    }
}
