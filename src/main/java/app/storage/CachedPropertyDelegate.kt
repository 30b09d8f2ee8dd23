/*
 * Property delegate that stores a value in MMKV under the keyProvider key, or else the property
 * name, and keeps the last value read or written, with its key, in memory. A read decodes from
 * storage only when nothing is cached or the key has changed. A write updates the cache at once
 * and persists on one shared background thread.
 */
package app.storage

import app.kvconfig.KvConfig
import app.kvstore.KvStore
import app.kvstore.decodeObject
import app.kvstore.putAll
import com.tencent.mmkv.MMKV
import java.util.concurrent.Executors
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class CachedPropertyDelegate<V>(
    private val defaultValue: V?,
    private val type: Class<V>,
    private val keyProvider: () -> String?,
    private var mmkv: MMKV?
) : ReadWriteProperty<Any, V?> {

    private var cachedConfig: KvConfig? = null
    private var annotationEnabled = true

    private var cachedKey: String? = null

    @Volatile
    private var cachedValue: V? = null

    private fun resolveMmkv(thisRef: Any): MMKV {
        // The store comes from the constructor, else from the owning class's KvConfig, where an
        // empty cryptKey opens it without a key. Once a class lacks the annotation,
        // annotationEnabled stays false and later calls go straight to KvStore.mmkv.
        return mmkv ?: if (annotationEnabled) {
            (cachedConfig
                    ?: thisRef::class.java.getAnnotation(KvConfig::class.java))?.also {
                cachedConfig = it
            }?.run {
                KvStore.serializer.openMmkv(
                    mmapID, mode, cryptKey.ifEmpty {
                        null
                    }
                )
            } ?: run {
                annotationEnabled = false
                KvStore.mmkv
            }
        } else {
            KvStore.mmkv
        }
    }

    override fun getValue(
        thisRef: Any,
        property: KProperty<*>
    ): V? {
        return synchronized(this) {
            val key = keyProvider() ?: property.name
            // A cached null counts as a miss, so a stored or default null is decoded again on
            // every read.
            if (cachedValue == null || key != cachedKey) {
                resolveMmkv(thisRef).decodeObject(
                    type,
                    key,
                    defaultValue
                ).apply {
                    cachedValue = this
                    cachedKey = key
                }
            } else {
                cachedValue as V
            }
        }
    }

    override fun setValue(
        thisRef: Any,
        property: KProperty<*>,
        value: V?
    ) {
        cachedKey = keyProvider() ?: property.name
        cachedValue = value
        // Writes run in order on the single executor thread, so getValue can return the cached
        // value before it has been stored.
        executor.execute {
            resolveMmkv(thisRef).run {
                putAll((keyProvider() ?: property.name) to value)
            }
        }
    }

    companion object {
        private val executor = Executors.newSingleThreadExecutor {
            Thread(it).apply {
                name = "SerialLazyDelegate"
            }
        }
    }
}
