// Replacement for drake Serialize's serial delegate (not served by the registry): a property kept in the MMKV store
package com.drake.serialize.serialize

import android.os.Parcel
import android.os.Parcelable
import com.tencent.mmkv.MMKV
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property read from and written to MMKV under "<declaring class>.<name or property name>";
 * [default] applies while nothing is stored. Text, numbers and booleans are stored as such, other
 * values as their Parcelable or Serializable bytes; assigning null removes the value.
 */
inline fun <reified V> serial(default: V? = null, name: String? = null): ReadWriteProperty<Any, V> =
    SerialDelegate(V::class.java, default, name)

class SerialDelegate<V>(
    private val type: Class<V>,
    private val default: V?,
    private val name: String?,
) : ReadWriteProperty<Any, V> {

    private fun key(thisRef: Any, property: KProperty<*>) =
        "${thisRef.javaClass.name}.${name ?: property.name}"

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any, property: KProperty<*>): V {
        val kv = MMKV.defaultMMKV()
        val key = key(thisRef, property)
        if (!kv.containsKey(key)) return default as V
        return when (type) {
            java.lang.Boolean::class.java -> kv.getBoolean(key, false)
            java.lang.Integer::class.java -> kv.getInt(key, 0)
            java.lang.Long::class.java -> kv.getLong(key, 0L)
            java.lang.Float::class.java -> kv.getFloat(key, 0f)
            java.lang.Double::class.java -> java.lang.Double.longBitsToDouble(kv.getLong(key, 0L))
            String::class.java -> kv.getString(key, null)
            else -> kv.decodeBytes(key)?.let { decode(it) } ?: default
        } as V
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: V) {
        val kv = MMKV.defaultMMKV()
        val key = key(thisRef, property)
        when (value) {
            null -> kv.removeValueForKey(key)
            is Boolean -> kv.putBoolean(key, value)
            is Int -> kv.putInt(key, value)
            is Long -> kv.putLong(key, value)
            is Float -> kv.putFloat(key, value)
            is Double -> kv.putLong(key, java.lang.Double.doubleToRawLongBits(value))
            is String -> kv.putString(key, value)
            else -> kv.encode(key, encode(value))
        }
    }

    private fun encode(value: Any): ByteArray = when (value) {
        is Parcelable -> {
            val parcel = Parcel.obtain()
            try {
                parcel.writeParcelable(value, 0)
                parcel.marshall()
            } finally {
                parcel.recycle()
            }
        }
        is Serializable -> ByteArrayOutputStream().also { out ->
            ObjectOutputStream(out).use { it.writeObject(value) }
        }.toByteArray()
        else -> error("${value.javaClass.name} is neither Parcelable nor Serializable")
    }

    private fun decode(bytes: ByteArray): Any? =
        if (Parcelable::class.java.isAssignableFrom(type)) {
            val parcel = Parcel.obtain()
            try {
                parcel.unmarshall(bytes, 0, bytes.size)
                parcel.setDataPosition(0)
                @Suppress("DEPRECATION")
                parcel.readParcelable(type.classLoader)
            } finally {
                parcel.recycle()
            }
        } else {
            ObjectInputStream(ByteArrayInputStream(bytes)).use { it.readObject() }
        }
}
