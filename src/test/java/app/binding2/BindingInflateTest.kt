package app.binding2

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.ixrenix.dash.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class BindingInflateTest {
    /** Every binding class in the build inflates its layout: each bound id is there with its view type. */
    @Test
    fun everyBindingInflatesItsLayout() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val failures = mutableListOf<String>()
        var count = 0
        for (pkg in listOf("app/binding2", "app/binding")) {
            val classes = File(PopExitBinding::class.java.getResource("PopExitBinding.class")!!.toURI()).parentFile.parentFile.parentFile
            for (file in File(classes, pkg).listFiles().orEmpty().filter { it.name.endsWith(".class") && '$' !in it.name }) {
                val cls = Class.forName(pkg.replace('/', '.') + "." + file.name.removeSuffix(".class"))
                if (Modifier.isAbstract(cls.modifiers) || !ViewBinding::class.java.isAssignableFrom(cls) ||
                    ViewDataBinding::class.java.isAssignableFrom(cls)) continue
                count++
                try {
                    val binding = cls.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding
                    assertTrue(binding.root is View)
                } catch (e: InvocationTargetException) {
                    failures += "${cls.simpleName}: ${e.targetException}"
                }
            }
        }
        assertTrue(count > 90)
        assertEquals("", failures.joinToString("\n"))
    }
}
