/*
 * Fires one analytics event and checks that it reaches both trackers: AppsFlyer by name only, and
 * the BI tracker as a JSON event with its fields as properties. It ends with a raw JSON event sent
 * straight to the BI tracker.
 */
package app.util

import app.analytics.AnalyticsEvent
import app.analytics.TrackField
import cn.dataeye.android.DataEyeAnalyticsSDK
import com.appsflyer.AppsFlyerLib
import com.ixrenix.dash.bi.DataController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventUtilsTest {
    /** An event reaches AppsFlyer by name and the BI tracker (started by the app) with its fields; a null field is left out. */
    @Test
    fun eventsReachAppsFlyerAndTheBiTracker() {
        EventUtils.trackEvent(AnalyticsEvent.PUSH_GET_MESSAGE, TrackField.RESPONSE_INFO to "Hello", TrackField.ERR_MSG to null)

        // The enum constant reaches AppsFlyer as the lower-case name "push_get_message".
        assertTrue(AppsFlyerLib.getInstance().loggedEvents.contains("push_get_message"))
        val bi: DataEyeAnalyticsSDK = DataController.getBiInstance()
        val event = bi.flushedEvents.last { it.getString("event") == "push_get_message" }.getJSONObject("properties")
        assertEquals("Hello", event.getString("response_info"))
        // source_type and channel were not passed in, so the BI path adds them to every event it
        // sends.
        assertEquals("organic", event.getString("source_type"))
        assertEquals("google_play", event.getString("channel"))
        assertFalse(event.has("err_msg"))

        // trackJsonEvent takes the properties as a JSON string, and the value stays the string
        // "3".
        EventUtils.trackJsonEvent("lottery_click", """{"times":"3"}""")
        assertEquals("3", bi.flushedEvents.last().getJSONObject("properties").getString("times"))
    }
}
