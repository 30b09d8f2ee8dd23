package com.ixrenix.dash

import android.app.Activity
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppTest {
    @Test
    fun currentActivityFollowsTheResumedActivity() {
        assertSame(RuntimeEnvironment.getApplication(), APP.context)
        val first = Robolectric.buildActivity(Activity::class.java).setup()
        assertSame(first.get(), APP.currentActivity())

        val second = Robolectric.buildActivity(Activity::class.java).setup()
        first.pause().stop()
        assertSame(second.get(), APP.currentActivity())

        second.pause().stop().destroy()
        assertNull(APP.currentActivity())
        first.restart().resume()
        assertSame(first.get(), APP.currentActivity())
    }
}
