package helper

import android.content.Context
import android.content.res.Configuration
import app.util.MMKVUtils
import com.ixrenix.dash.R
import java.util.Locale

/**
 * Gives an activity's base context the language the user chose (MMKVUtils.language), when that is
 * one of the app's languages (R.array.lang_list); otherwise the context is left as it is.
 */
object ContextHelper {
    fun wrap(context: Context?): Context? {
        if (context == null) return null
        // With no stored choice, the system language stays.
        val language = MMKVUtils.language ?: return context
        if (language !in context.resources.getStringArray(R.array.lang_list)) return context
        val locale = Locale(language)
        // This changes the process-wide default locale, not only this context.
        Locale.setDefault(locale)
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        // Returns a new context; the one passed in is not changed.
        return context.createConfigurationContext(config)
    }
}
