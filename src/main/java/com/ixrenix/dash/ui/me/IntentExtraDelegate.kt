/*
 * Property delegate that reads a String extra from the activity's intent, keyed by the given key
 * or else by the property name.
 */
package com.ixrenix.dash.ui.me

import android.app.Activity
import android.os.Parcelable
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KProperty

class IntentExtraDelegate(private val key: String?, private val defaultValue: Any?) :
  Lambda<String>(2), Function2<Activity?, KProperty<*>, String> {

  override fun invoke(ref: Activity?, property: KProperty<*>): String {
    val realKey = key ?: property.name
    return (if (Parcelable::class.java.isAssignableFrom(String::class.java)) {
      ref?.intent?.getParcelableExtra<Parcelable>(realKey) as? String
    } else {
      ref?.intent?.getSerializableExtra(realKey) as? String
    }) ?: defaultValue as String
  }
}
