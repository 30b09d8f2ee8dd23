// Replacement for drake Serialize's intent helpers (not served by the registry): extras in, extras out, activities opened with them
package com.drake.serialize.intent

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.drake.serialize.delegate.lazyField
import java.io.Serializable
import kotlin.properties.ReadWriteProperty

/** Puts each pair as an extra of its own type; a null value puts nothing. */
fun Intent.putExtras(vararg params: Pair<String, Any?>): Intent {
    if (params.isNotEmpty()) putExtras(bundleOf(*params))
    return this
}

fun Intent.newTask(): Intent = addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

fun bundleOf(vararg params: Pair<String, Any?>): Bundle = Bundle().apply {
    for ((key, value) in params) when (value) {
        null -> {}
        is String -> putString(key, value)
        is Int -> putInt(key, value)
        is Long -> putLong(key, value)
        is Boolean -> putBoolean(key, value)
        is Float -> putFloat(key, value)
        is Double -> putDouble(key, value)
        is CharSequence -> putCharSequence(key, value)
        is Bundle -> putBundle(key, value)
        is Parcelable -> putParcelable(key, value)
        is Serializable -> putSerializable(key, value)
        else -> error("extra $key: ${value.javaClass.name} is neither Parcelable nor Serializable")
    }
}

/** Starts [A] with the pairs as extras; from a context that is no activity it starts a new task. */
inline fun <reified A : Activity> Context.openActivity(vararg params: Pair<String, Any?>) {
    val intent = Intent(this, A::class.java).putExtras(*params)
    if (this !is Activity) intent.newTask()
    startActivity(intent)
}

inline fun <reified A : Activity> Fragment.openActivity(vararg params: Pair<String, Any?>) =
    requireContext().openActivity<A>(*params)

/**
 * The extra [name] (or, with no name given, the property's own name) of the activity's intent,
 * or [defValue] when it is missing.
 */
fun <V> Activity.bundle(defValue: V? = null, name: String? = null): ReadWriteProperty<Activity, V> =
    lazyField { property -> read(intent?.extras, name.orEmpty().ifEmpty { property.name }, defValue) }

/** The same, read from the fragment's arguments. */
fun <V> Fragment.bundle(defValue: V? = null, name: String? = null): ReadWriteProperty<Fragment, V> =
    lazyField { property -> read(arguments, name.orEmpty().ifEmpty { property.name }, defValue) }

@Suppress("UNCHECKED_CAST", "DEPRECATION")
private fun <V> read(extras: Bundle?, key: String, defValue: V?): V =
    (extras?.get(key) ?: defValue) as V
