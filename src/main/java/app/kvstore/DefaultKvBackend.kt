/*
 * Default backend that forwards serialization, deserialization and MMKV opening to
 * KvBackendHelper, passing itself as the backend; KvBackend.DEFAULT refers to this object.
 */
package app.kvstore

import com.tencent.mmkv.MMKV

object DefaultKvBackend : KvBackend {

    override fun <T> serialize(name: String, type: Class<T>, data: Any): ByteArray? {
        return KvBackendHelper.serializeObject(this, name, type, data)
    }

    override fun <T> deserialize(name: String, type: Class<T>, bytes: ByteArray): Any? {
        return KvBackendHelper.deserializeObject(this, name, type, bytes)
    }

    override fun openMmkv(mmapID: String, mode: Int, cryptKey: String?): MMKV {
        return KvBackendHelper.openMmkv(this, mmapID, mode, cryptKey)
    }
}
