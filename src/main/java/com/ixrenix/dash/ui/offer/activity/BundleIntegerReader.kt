package com.ixrenix.dash.ui.offer.activity

import android.app.Activity
import android.os.Parcelable
import kotlin.reflect.KProperty

// Reads the intent extra named by the key (or the property name), else the default value.
class BundleIntegerReader(private val key: String?, val defaultValue: Any?) :
    (Activity?, KProperty<*>) -> Int {
    /**
     * Integer is not Parcelable, so the serializable path is taken; a missing or non-Int extra
     * falls back to the default cast to Int.
     */
    override fun invoke(thisRef: Activity?, property: KProperty<*>) =
        (if (Parcelable::class.java.isAssignableFrom(Integer::class.java)) thisRef?.intent?.getParcelableExtra<android.os.Parcelable>(
            key ?: property.name
        ) as? Int else thisRef?.intent?.getSerializableExtra(key ?: property.name) as? Int)
            ?: defaultValue as Int
}
