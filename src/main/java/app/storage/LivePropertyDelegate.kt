/*
 * Exposes an MMKV-stored value as a MutableLiveData that is also its own read-only property
 * delegate. Reading the property records the owner and the property and returns this LiveData.
 * getValue falls back to decoding from storage while the LiveData is empty. Every set or post also
 * persists the value on one shared background thread. The store is resolved as constructor, then
 * KvConfig annotation, then KvStore.mmkv.
 */
package app.storage

import androidx.lifecycle.MutableLiveData
import app.kvconfig.KvConfig
import app.kvstore.KvStore
import app.kvstore.decodeObject
import app.kvstore.putAll
import com.tencent.mmkv.MMKV
import java.util.concurrent.Executors
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class LivePropertyDelegate<V>(
    private val defaultValue: V?,
    private val type: Class<V>,
    private val keyProvider: () -> String?,
    private var mmkv: MMKV?
) : MutableLiveData<V?>(), ReadOnlyProperty<Any, MutableLiveData<V?>> {

    private var config: KvConfig? = null
    private var annotationEnabled = true
    private lateinit var thisRef: Any
    private lateinit var property: KProperty<*>

    override fun getValue(thisRef: Any, property: KProperty<*>): MutableLiveData<V?> {
        synchronized(this) {
            this.thisRef = thisRef
            this.property = property
            // value calls the overridden getValue(), so here it yields the stored value when the
            // LiveData itself is empty.
            val directValue = value
            if (super.getValue() == null && directValue != null) {
                // super.postValue skips the write-back, since the value came from storage;
                // LiveData delivers it later on the main thread.
                super.postValue(directValue)
            }
            return this
        }
    }

    private fun resolveMmkv(thisRef: Any): MMKV {
        return mmkv ?: if (annotationEnabled) {
            (config
                    ?: thisRef::class.java.getAnnotation(KvConfig::class.java))?.also {
                config = it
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

    override fun postValue(value: V?) {
        super.postValue(value)
        postToExecutor(value)
    }

    override fun setValue(value: V?) {
        super.setValue(value)
        postToExecutor(value)
    }

    override fun getValue(): V? {
        synchronized(this) {
            val directValue = super.getValue()
            if (directValue == null) {
                // thisRef and property are lateinit, so this throws until the property has been
                // read once through the delegate.
                val mmkv = resolveMmkv(thisRef)
                val key = keyProvider() ?: property.name
                return mmkv.decodeObject(type, key, defaultValue)
            }
            return directValue
        }
    }

    private fun postToExecutor(value: V?) {
        // Persisting also depends on a prior property read having set thisRef and property.
        executor.execute {
            resolveMmkv(thisRef).run {
                putAll((keyProvider() ?: property.name) to value)
            }
        }
    }

    companion object {
        private val executor = Executors.newSingleThreadExecutor {
            Thread(it).apply {
                name = "SerializeLiveDataDelegate"
            }
        }
    }
}
