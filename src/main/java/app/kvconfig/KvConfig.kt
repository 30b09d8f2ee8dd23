package app.kvconfig

import com.tencent.mmkv.MMKV

/**
 * Picks the MMKV store for the property delegates of the annotated class (app.storage): the mmap
 * id, the process mode and an optional crypt key (empty for none).
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class KvConfig(
    val mmapID: String,
    val mode: Int = MMKV.SINGLE_PROCESS_MODE,
    val cryptKey: String = "",
)
