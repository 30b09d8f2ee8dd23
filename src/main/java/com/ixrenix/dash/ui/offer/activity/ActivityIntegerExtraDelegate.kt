/*
 * Reads an Int intent extra for a delegated property, keyed by the given key or else the
 * property's name.
 */
package com.ixrenix.dash.ui.offer.activity

import android.app.Activity
import android.os.Parcelable
import kotlin.reflect.KProperty

class ActivityIntegerExtraDelegate(private val key: String?, private val defaultValue: Any?) :
    (Activity?, KProperty<*>) -> Int {

    override fun invoke(activity: Activity?, property: KProperty<*>): Int {
        val key = key ?: property.name
        val extras = if (Parcelable::class.java.isAssignableFrom(Int::class.javaObjectType)) {
            activity?.intent?.getParcelableExtra<Parcelable>(key) as? Int
        } else {
            activity?.intent?.getSerializableExtra(key) as? Int
        }
        // A missing activity, intent or extra, or one that is not an Int, yields defaultValue cast
        // to Int, which throws if it is null or not an Int.
        return extras ?: defaultValue as Int
    }

}
