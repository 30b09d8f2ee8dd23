/*
 * Converts values to and from bytes for MMKV, using Android Parcel marshalling when the given type
 * implements Parcelable and Java object streams otherwise, and opens MMKV instances by ID.
 */
package app.kvstore

import android.os.Parcel
import android.os.Parcelable

import com.tencent.mmkv.MMKV

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

object KvBackendHelper {
    fun <T> deserializeObject(kv: KvBackend, name: String, type: Class<T>, bytes: ByteArray): Any? {
        return if (Parcelable::class.java.isAssignableFrom(type)) {
            // Parcelable
            val parcel = Parcel.obtain()
            // unmarshall leaves the read position at the end, so it is reset to 0 before the
            // creator reads.
            parcel.unmarshall(bytes, 0, bytes.size)
            parcel.setDataPosition(0)
            try {
                // The static CREATOR field is read by reflection, hence get(null); any failure
                // here or in createFromParcel yields null instead of an exception.
                val creatorField = type.getField("CREATOR")
                val creator: Parcelable.Creator<*> = creatorField.get(null) as Parcelable.Creator<*>
                val result: Any = creator.createFromParcel(parcel)
                result
            } catch (_: Exception) {
                null
            } finally {
                parcel.recycle()
            }
        } else {
            // Unlike the Parcelable branch, stream errors such as an unknown class propagate to
            // the caller.
            ByteArrayInputStream(bytes).use { bs ->
                ObjectInputStream(bs).use { oos ->
                    oos.readObject()
                }
            }
        }
    }

    fun openMmkv(kv: KvBackend, mmapID: String, mode: Int, cryptKey: String?): MMKV {
        // A null cryptKey opens the file without encryption.
        return MMKV.mmkvWithID(mmapID, mode, cryptKey, null)
    }

    fun <T> serializeObject(kv: KvBackend, name: String, type: Class<T>, data: Any): ByteArray? {
        return if (Parcelable::class.java.isAssignableFrom(type)) {
            // Parcelable
            val parcel = Parcel.obtain()
            (data as Parcelable).writeToParcel(parcel, 0)
            val bytes = parcel.marshall()
            parcel.recycle()
            bytes
        } else {
            ByteArrayOutputStream().use { bs ->
                ObjectOutputStream(bs).use { oos ->
                    oos.writeObject(data)
                    bs.toByteArray()
                }
            }
        }
    }
}
