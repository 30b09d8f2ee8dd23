/*
 * Contract for turning stored values into bytes and back and for opening MMKV instances;
 * KvStore.serializer holds the active one.
 */
package app.kvstore

import com.tencent.mmkv.MMKV

interface KvBackend {
    fun <T> serialize(name: String, type: Class<T>, data: Any): ByteArray?
    fun <T> deserialize(name: String, type: Class<T>, bytes: ByteArray): Any?
    fun openMmkv(mmapID: String, mode: Int, cryptKey: String?): MMKV

    companion object {
        val DEFAULT: KvBackend = DefaultKvBackend
    }
}
