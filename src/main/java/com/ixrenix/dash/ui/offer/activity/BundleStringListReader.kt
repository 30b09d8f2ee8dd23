package com.ixrenix.dash.ui.offer.activity

import android.app.Activity
import android.os.Parcelable
import kotlin.reflect.KProperty

// Reads the intent extra named by the key (or the property name), else the default value.
class BundleStringListReader(private val key: String?, val defaultValue: Any?) :
    (Activity?, KProperty<*>) -> MutableList<String> {
    /**
     * MutableList is not Parcelable, so getSerializableExtra runs; element types go unchecked, so
     * a list of other items passes the cast.
     */
    override fun invoke(thisRef: Activity?, property: KProperty<*>) =
        (if (Parcelable::class.java.isAssignableFrom(MutableList::class.java)) thisRef?.intent?.getParcelableExtra<android.os.Parcelable>(
            key ?: property.name
        ) as? MutableList<String> else thisRef?.intent?.getSerializableExtra(key ?: property.name) as? MutableList<String>)
            ?: defaultValue as MutableList<String>
}
