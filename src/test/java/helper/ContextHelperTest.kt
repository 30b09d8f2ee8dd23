/*
 * Checks ContextHelper.wrap. With no stored language, or with one outside the list (for example
 * "fr"), it returns the same context. With a listed one such as "ru", it returns a context whose
 * configuration's first locale has that language.
 */
package helper

import app.util.MMKVUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ContextHelperTest {
    @Test
    fun wrapAppliesTheStoredLanguageOfTheList() {
        val context = RuntimeEnvironment.getApplication()
        // Nothing stored: the activity keeps the system language.
        assertSame(context, ContextHelper.wrap(context))

        MMKVUtils.language = "ru"
        val wrapped = ContextHelper.wrap(context)!!
        assertEquals("ru", wrapped.resources.configuration.locales[0].language)

        // A language outside R.array.lang_list is not applied.
        MMKVUtils.language = "fr"
        assertSame(context, ContextHelper.wrap(context))
    }
}
