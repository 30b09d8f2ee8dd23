package com.ixrenix.dash.ui.offer.activity

import android.app.Activity
import android.os.Parcelable
import kotlin.reflect.KProperty

// Reads the intent extra named by the key (or the property name), else the default value.
class BundleStringFallbackReader(private val key: String?, val defaultValue: Any?) :
    (Activity?, KProperty<*>) -> String {
    override fun invoke(thisRef: Activity?, property: KProperty<*>): String {
        // Always reads via getSerializableExtra; if both the extra and the default are absent or
        // not String, the final cast throws ClassCastException.
        return (if (Parcelable::class.java.isAssignableFrom(String::class.java)) thisRef?.intent?.getParcelableExtra<android.os.Parcelable>(
            key ?: property.name
        ) as? String else thisRef?.intent?.getSerializableExtra(key ?: property.name) as? String)
            ?: defaultValue as String
    }
}
