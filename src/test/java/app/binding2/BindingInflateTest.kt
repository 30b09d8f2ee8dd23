/*
 * Finds every generated binding class in two packages by listing their compiled class files. It
 * then calls each static inflate(LayoutInflater) with the app theme and collects all failures, so
 * one run reports every broken layout.
 */
package app.binding2

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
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

@RunWith(RobolectricTestRunner::class)
class BindingInflateTest {
    /** Every binding class in the build inflates its layout: each bound id is there with its view type. */
    @Test
    fun everyBindingInflatesItsLayout() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val failures = mutableListOf<String>()
        var count = 0
        for (pkg in listOf("app/binding2", "app/binding")) {
            // From PopExitBinding.class, three parent steps reach the classes root: binding2, then
            // app, then the root.
            val classes = File(PopExitBinding::class.java.getResource("PopExitBinding.class")!!.toURI()).parentFile.parentFile.parentFile
            // Names containing $ belong to nested or synthetic classes and are skipped. A missing
            // directory yields no files.
            for (file in File(classes, pkg).listFiles().orEmpty().filter { it.name.endsWith(".class") && '$' !in it.name }) {
                val cls = Class.forName(pkg.replace('/', '.') + "." + file.name.removeSuffix(".class"))
                // The data-binding classes declare inflate on the abstract base; its mapper builds the impl.
                val inflate = cls.declaredMethods.find { it.name == "inflate" && it.parameterCount == 1 &&
                    it.parameterTypes[0] == LayoutInflater::class.java } ?: continue
                count++
                try {
                    // invoke with a null receiver works only for a static method. An exception
                    // thrown inside inflate arrives wrapped in InvocationTargetException.
                    val binding = inflate.invoke(null, inflater) as ViewBinding
                    assertTrue(binding.root is View)
                } catch (e: InvocationTargetException) {
                    failures += "${cls.simpleName}: ${e.targetException}"
                }
            }
        }
        // This guards against a directory walk that finds nothing, which would otherwise pass with
        // no failures.
        assertTrue(count > 90)
        // Comparing against an empty string puts every failure into the assertion message.
        assertEquals("", failures.joinToString("\n"))
    }
}
