package com.ixrenix.dash.ui.offer.activity

import android.app.Activity
import android.os.Parcelable
import kotlin.reflect.KProperty

// Reads the intent extra named by the key (or the property name), else the default value.
class BundleStringReader(private val key: String?, val defaultValue: Any?) :
    (Activity?, KProperty<*>) -> String {
    /**
     * String is never Parcelable, so the serializable branch always runs; a missing or non-String
     * extra gives the default.
     */
    override fun invoke(thisRef: Activity?, property: KProperty<*>) =
        (if (Parcelable::class.java.isAssignableFrom(String::class.java)) thisRef?.intent?.getParcelableExtra<android.os.Parcelable>(
            key ?: property.name
        ) as? String else thisRef?.intent?.getSerializableExtra(key ?: property.name) as? String)
            ?: defaultValue as String
}
