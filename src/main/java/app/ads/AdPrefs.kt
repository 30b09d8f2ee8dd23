/*
 * Persists the chosen ad platform and a running revenue total in the MMKV instance named by
 * KEY_FILE, storing both values as strings.
 */
package app.ads

import com.tencent.mmkv.MMKV

object AdPrefs {

    const val KEY_FILE = "sp_ad_file"
    const val KEY_AD_PLATFORM = "AD_PLATFORM"
    const val KEY_REVENUE_COUNT = "af_revenue_count"

    @JvmStatic
    fun setPlatform(platform: String) {
        MMKV.mmkvWithID(KEY_FILE)?.putString(KEY_AD_PLATFORM, platform)
    }

    /**
     * Falls back to "AD_MOB" when no platform has been stored.
     */
    fun getPlatform() = MMKV.mmkvWithID(KEY_FILE)?.getString(KEY_AD_PLATFORM, "AD_MOB")!!


    /**
     * Reads, adds and writes back the string value: a stored "1.5" plus 0.25 writes "1.75".
     */
    fun addRevenue(value: Double) {
        val count = getRevenue()
        val final = (count + value).toString()
        MMKV.mmkvWithID(KEY_FILE)?.putString(KEY_REVENUE_COUNT, final)
    }

    fun getRevenue(): Double {
        val ad = MMKV.mmkvWithID(KEY_FILE)?.getString(KEY_REVENUE_COUNT, "0")
        // A missing or unparsable value counts as 0.0.
        val count = ad?.toDoubleOrNull() ?: 0.0
        return count
    }

    fun resetRevenue() {
        MMKV.mmkvWithID(KEY_FILE)?.putString(KEY_REVENUE_COUNT, "0")
    }

    @JvmStatic
    fun getNetworkName(id: String): String {
        // Returns "MAX" whatever id is passed.
        return "MAX"
    }
}
