/*
 * Checks that MoneyFormat groups digits by the stored country code.
 */
package app.util

import app.analytics.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MoneyFormatTest {
    @Test
    fun numbersAreGroupedAfterTheStoredCountry() {
        assertEquals("1,234,567", MoneyFormat.formatNumber("1234567"))
        // With "BR" the grouping mark switches from comma to dot.
        AppConfig.countryCode = "BR"
        assertEquals("1.234.567", MoneyFormat.formatNumber("1234567"))
        // Input that is not a number formats as "0".
        assertEquals("0", MoneyFormat.formatNumber("not a number"))
    }
}
