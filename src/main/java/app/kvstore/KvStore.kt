/*
 * Process-wide, reassignable backend and default MMKV instance used by the top-level extension
 * helpers.
 */
package app.kvstore

import com.tencent.mmkv.MMKV

object KvStore {
    var serializer: KvBackend = KvBackend.DEFAULT

    var mmkv: MMKV = MMKV.defaultMMKV()
}
