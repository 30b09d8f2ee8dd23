/*
 * Reads a MutableList<String> intent extra for a delegated property, keyed by the given key or
 * else the property's name.
 */
package com.ixrenix.dash.ui.offer.activity

import android.app.Activity
import android.os.Parcelable
import kotlin.reflect.KProperty

class ActivityListExtraDelegate(private val key: String?, private val defaultValue: Any?) :
    (Activity?, KProperty<*>) -> MutableList<String> {

    override fun invoke(activity: Activity?, property: KProperty<*>): MutableList<String> {
        val key = key ?: property.name
        val extras = if (Parcelable::class.java.isAssignableFrom(MutableList::class.java)) {
            activity?.intent?.getParcelableExtra<Parcelable>(key) as? MutableList<String>
        } else {
            activity?.intent?.getSerializableExtra(key) as? MutableList<String>
        }
        // The as? check only confirms a List, since element types are erased, so non-String
        // elements pass through; otherwise defaultValue is cast to the list type.
        return extras ?: defaultValue as MutableList<String>
    }

}
