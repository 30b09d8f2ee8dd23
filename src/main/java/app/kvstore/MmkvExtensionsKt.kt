/*
 * Reads and writes arbitrary objects in MMKV as byte arrays through KvStore.serializer, with
 * top-level variants bound to KvStore.mmkv.
 */
package app.kvstore

import com.tencent.mmkv.MMKV

fun <T> MMKV.decodeObject(type: Class<T>, name: String, defValue: T? = null): T? {
    val bs = this.decodeBytes(name) ?: return defValue
    // The cast to T is unchecked, so defValue applies only when no bytes are stored or deserialize
    // returns null.
    return KvStore.serializer.deserialize(name, type, bs) as? T ?: defValue
}

inline fun <reified T> MMKV.getOrDefault(name: String, defValue: T? = null): T = (this.decodeObject(T::class.java, name, null) ?: defValue) as T

inline fun <reified T> getFromDefault(name: String, defValue: T? = null): T = KvStore.mmkv.getOrDefault(name, defValue)

fun MMKV.putAll(vararg params: Pair<String, Any?>) {
    for (p in params) {
        val o = p.second
        // A null value deletes the key rather than storing anything.
        if (o == null) {
            this.remove(p.first)
        } else {
            this.encode(p.first, KvStore.serializer.serialize(p.first, o.javaClass, o))
        }
    }
}

fun putAll(vararg params: Pair<String, Any?>) = KvStore.mmkv.putAll(*params)
