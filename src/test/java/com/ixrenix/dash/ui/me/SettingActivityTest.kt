/*
 * Builds SettingActivity with no extras and checks its version label. It then taps the About row
 * and runs AboutUsActivity from the started intent, so both screens are checked against the same
 * version, 2.18.0.
 */
package com.ixrenix.dash.ui.me

import com.ixrenix.dash.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Settings shows the version and opens About, which names the app and its version. */
@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    @Test
    fun settingsOpenAbout() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // The label is "version : " followed by the version name.
        assertEquals("version : 2.18.0", settings.binding.version.text)
        settings.binding.aboutUsLayout.performClick()
        val about = shadowOf(settings).nextStartedActivity
        assertEquals(AboutUsActivity::class.java.name, about.component?.className)

        val aboutUs = Robolectric.buildActivity(AboutUsActivity::class.java, about).setup().get()
        // About joins the app_name string, " V : " and the same version.
        assertEquals("${aboutUs.getString(R.string.app_name)} V : 2.18.0", aboutUs.binding.appName.text)
    }
}
