package com.ixrenix.dash.ui.offer.activity

import android.app.Activity
import android.os.Parcelable
import kotlin.reflect.KProperty

// Reads the intent extra named by the key (or the property name), else the default value.
class BundleArrayListReader(private val key: String?, val defaultValue: Any?) :
    (Activity?, KProperty<*>) -> ArrayList<String> {
    /**
     * ArrayList is not Parcelable, so the serializable branch runs; the String element type is not
     * checked at runtime.
     */
    override fun invoke(thisRef: Activity?, property: KProperty<*>) =
        (if (Parcelable::class.java.isAssignableFrom(ArrayList::class.java)) thisRef?.intent?.getParcelableExtra<android.os.Parcelable>(
            key ?: property.name
        ) as? ArrayList<String> else thisRef?.intent?.getSerializableExtra(key ?: property.name) as? ArrayList<String>)
            ?: defaultValue as ArrayList<String>
}
