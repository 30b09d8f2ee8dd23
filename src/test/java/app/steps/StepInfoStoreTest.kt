/*
 * Checks that steps saved in StepInfoStore survive a second init on the same context, as after a
 * restart. It also checks that saving the same step again updates its row instead of adding one.
 */
package app.steps

import com.ixrenix.dash.model.StepBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StepInfoStoreTest {
    @Test
    fun stepsOutliveTheStoreTheyWereSavedIn() {
        val context = RuntimeEnvironment.getApplication()
        StepInfoStore.init(context)
        val step = StepBean(stepId = 3, taskId = 12, points = 50, packageName = "com.example.game", experienceDuration = 60)
        StepInfoStore.saveStep(step)
        // The step is marked as processing before the second save, and the flag must survive that
        // save with new points.
        StepInfoStore.markProcessing(step)
        StepInfoStore.saveStep(step.copy(points = 80))

        // A new store, as after a restart, reads the same rows back.
        StepInfoStore.init(context)
        val saved = StepInfoStore.findStep(step)
        assertNotNull(saved)
        assertEquals(123L, saved!!.id)
        assertEquals(80, saved.points)
        assertEquals("com.example.game", saved.packageName)
        assertTrue(saved.isProcessingTask)
        // A single row remains, so the second saveStep updated the first row.
        assertEquals(listOf(saved), StepInfoStore.getAllSteps())
    }
}
