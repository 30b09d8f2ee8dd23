/*
 * Checks that AppConfig values read back as they were set and are written through to the app's
 * preferences storage, including the country code that isSupportedCountry depends on.
 */
package app.analytics

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppConfigTest {
    @Test
    fun configValuesPersistInTheKeyValueStore() {
        // Nothing is stored yet, so the country is not supported; setting BR then has to make it
        // supported.
        assertFalse(AppConfig.isSupportedCountry())
        AppConfig.countryCode = "BR"
        AppConfig.notificationMessage = arrayListOf("a", "b")
        assertTrue(AppConfig.isSupportedCountry())
        assertEquals(listOf("a", "b"), AppConfig.notificationMessage)
        // The value sits in the app's own storage, where the next process reads it.
        val stored = RuntimeEnvironment.getApplication()
            .getSharedPreferences("mmkv_mmkv.default", Context.MODE_PRIVATE)
        // The stored key is the property's full class-qualified name.
        assertEquals("BR", stored.getString("app.analytics.AppConfig.countryCode", null))
    }
}
