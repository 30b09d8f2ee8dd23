package com.ixrenix.dash.ui.weight.slots

import android.os.Looper
import android.view.ContextThemeWrapper
import com.ixrenix.dash.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SlotMachineViewTest {
    /** Each reel stops on its digit of the reward config, and the end callback runs once, after the last reel. */
    @Test
    fun reelsStopOnTheRewardConfig() {
        val view = SlotMachineView(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        var ended = 0
        view.startSpin("245") { ended++ }
        assertTrue(view.isPlaying())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertFalse(view.isPlaying())
        assertEquals(1, ended)
        assertEquals(listOf(2, 4, 5), listOf(view.binding.slot1, view.binding.slot2, view.binding.slot3).map { it.currentIndex })

        view.start(0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(0, view.binding.slot3.currentIndex)
    }
}
