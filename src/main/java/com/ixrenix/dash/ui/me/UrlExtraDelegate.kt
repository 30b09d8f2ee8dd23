/*
 * Reads a String extra from an Activity's intent for a delegated property, using extraName as the
 * key when given and the property name otherwise, with defaultValue as the fallback.
 */
package com.ixrenix.dash.ui.me

import android.app.Activity
import android.os.Parcelable
import kotlin.reflect.KProperty

class UrlExtraDelegate(
    private val extraName: String?,
    private val defaultValue: Any?
) : (Activity?, KProperty<*>) -> String {
    @Suppress("DEPRECATION")
    override fun invoke(activity: Activity?, property: KProperty<*>): String {
        val key = extraName ?: property.name

        return (if (Parcelable::class.java.isAssignableFrom(String::class.java)) {
            val parcelable = activity?.intent?.getParcelableExtra<Parcelable>(key)
            parcelable as? String
        } else {
            // A missing or non-String extra yields null here, and the fallback cast then throws if
            // defaultValue is null or is not a String.
            activity?.intent?.getSerializableExtra(key) as? String
        }) ?: defaultValue as String
    }
}
