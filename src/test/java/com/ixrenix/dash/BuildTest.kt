package com.ixrenix.dash

import android.view.LayoutInflater
import org.robolectric.RuntimeEnvironment
import app.binding2.PopExitBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BuildTest {
    @Test
    fun layoutInflatesThroughItsBinding() {
        val context = RuntimeEnvironment.getApplication()
        val binding = PopExitBinding.inflate(LayoutInflater.from(context))
        assertEquals(context.getString(R.string.exit), binding.goButton.text.toString())
    }
}
