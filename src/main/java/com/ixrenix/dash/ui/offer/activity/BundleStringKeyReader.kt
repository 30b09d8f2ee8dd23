package com.ixrenix.dash.ui.offer.activity

import android.app.Activity
import android.os.Parcelable
import kotlin.reflect.KProperty

// Reads the intent extra named by the key (or the property name), else the default value.
class BundleStringKeyReader(val key: String?, val defaultValue: Any?) : Function2<Activity?, KProperty<*>, String> {
    /**
     * Serializable lookup always applies for String; with no key given, the property name is the
     * extra name.
     */
    override fun invoke(thisRef: Activity?, property: KProperty<*>) = (if (Parcelable::class.java.isAssignableFrom(String::class.java))
            thisRef?.intent?.getParcelableExtra<android.os.Parcelable>(key?:property.name) as? String
        else
            thisRef?.intent?.getSerializableExtra(key?:property.name) as? String)
            ?: defaultValue as String
}
