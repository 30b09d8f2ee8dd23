package com.ixrenix.dash.ui.offer.activity

import android.app.Activity
import android.os.Parcelable
import kotlin.reflect.KProperty

// Reads the intent extra named by the key (or the property name), else the default value.
class BundleIntegerKeyReader(private val key: String?, val defaultValue: Any?) :
    (Activity?, KProperty<*>) -> Int {
    /**
     * Uses the serializable lookup since Integer is not Parcelable; the key falls back to the
     * property name when null.
     */
    override fun invoke(thisRef: Activity?, property: KProperty<*>) =
        (if (Parcelable::class.java.isAssignableFrom(Integer::class.java)) thisRef?.intent?.getParcelableExtra<android.os.Parcelable>(
            key ?: property.name
        ) as? Int else thisRef?.intent?.getSerializableExtra(key ?: property.name) as? Int)
            ?: defaultValue as Int
}
