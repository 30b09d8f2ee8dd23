package app.kvstore

import androidx.lifecycle.MutableLiveData

import com.tencent.mmkv.MMKV

import kotlin.properties.ReadOnlyProperty
import kotlin.properties.ReadWriteProperty

import app.storage.CachedPropertyDelegate
import app.storage.LivePropertyDelegate
import app.storage.ObjectPropertyDelegate

/**
 * 直接存储到 MMKV
 *
 * @param kv 外部可以传入 MMKV 对象来将当前对象存储到不同的key或文件中
 */
inline fun <reified V> objectProperty(o: V? = null, noinline name: () -> String?, kv: MMKV? = null): ReadWriteProperty<Any, V?> {
    // Reads and writes MMKV directly under the key returned by name.
    return ObjectPropertyDelegate(o, V::class.java, name, kv)
}

/**
 * Fixed-key form; a null name is passed on to the delegate as is.
 */
inline fun <reified V> objectPropertyByKey(o: V? = null, name: String? = null, kv: MMKV? = null): ReadWriteProperty<Any, V?> {
    return ObjectPropertyDelegate(o, V::class.java, ObjectKeyProvider(name), kv)
}

/**
 * 带缓存地存储到 MMKV
 * @param kv 外部可以传入 MMKV 对象来将当前对象存储到不同的key或文件中
 */
inline fun <reified V> cachedObjectProperty(o: V? = null, noinline name: () -> String?, kv: MMKV? = null): ReadWriteProperty<Any, V?> {
    return CachedPropertyDelegate(o, V::class.java, name, kv)
}

/**
 * 带缓存地存储到 MMKV
 *
 * @param kv 外部可以传入 MMKV 对象来将当前对象存储到不同的key或文件中
 */
inline fun <reified V> cachedObjectPropertyByKey(o: V? = null, name: String? = null, kv: MMKV? = null): ReadWriteProperty<Any, V?> {
    // Fixed key wrapped in a CachedKeyProvider, so the delegate can tell it apart from a lambda.
    return CachedPropertyDelegate(o, V::class.java, CachedKeyProvider(name), kv)
}

/**
 * 使用 LiveData 方便监听数据变化
 *
 * @param kv 外部可以传入 MMKV 对象来将当前对象存储到不同的key或文件中
 */
inline fun <reified V> liveProperty(o: V? = null, noinline name: () -> String?, kv: MMKV? = null): ReadOnlyProperty<Any, MutableLiveData<V?>> {
    return LivePropertyDelegate(o, V::class.java, name, kv)
}

/**
 * 使用 LiveData 方便监听数据变化
 *
 * @param name key
 * @param kv 外部可以传入 MMKV 对象来将当前对象存储到不同的key或文件中
 */
inline fun <reified V> liveObjectPropertyByKey(o: V? = null, name: String? = null, kv: MMKV? = null): ReadOnlyProperty<Any, MutableLiveData<V?>> {
    // Fixed key wrapped in a LiveKeyProvider and exposed as a MutableLiveData.
    return LivePropertyDelegate(o, V::class.java, LiveKeyProvider(name), kv)
}
