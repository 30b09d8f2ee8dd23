/*
 * Property delegate with no in-memory copy: each read decodes from MMKV and each write stores the
 * value on the calling thread, under the keyProvider key or else the property name. The store is
 * the constructor's, else one opened from the owning class's KvConfig, else KvStore.mmkv.
 */
package app.storage

import app.kvconfig.KvConfig
import app.kvstore.KvStore
import app.kvstore.decodeObject
import app.kvstore.putAll
import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ObjectPropertyDelegate<V>(
    private val defaultValue: V?,
    private val type: Class<V>,
    private val keyProvider: () -> String?,
    private var mmkv: MMKV?
) : ReadWriteProperty<Any, V?> {

    private var annotationEnabled = true
    private var cachedConfig: KvConfig? = null

    private fun resolveMmkv(thisRef: Any): MMKV {
        // After a class without KvConfig is seen, annotationEnabled stays false and annotation
        // lookups stop for this delegate.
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

    override fun getValue(thisRef: Any, property: KProperty<*>): V? {
        // keyProvider is called on each access, so the key can differ between reads and writes.
        return resolveMmkv(thisRef).decodeObject(
            type,
            keyProvider() ?: property.name,
            defaultValue
        )
    }

    override fun setValue(
        thisRef: Any,
        property: KProperty<*>,
        value: V?
    ) {
        resolveMmkv(thisRef).putAll((keyProvider() ?: property.name) to value)
    }
}
