/*
 * Keeps a seven-entry sign-in list as JSON in the default MMKV under one key, alongside a separate
 * today flag read through isSignedToday. getSignList loads the stored list, or seeds a default one
 * when nothing is stored. It then advances the states, saves the list and returns it.
 */
package app.util

import com.ixrenix.dash.model.SignBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV

object SignDataStore {

    /**
     * 获取签到列表数据
     * 根据今日是否已签到，自动更新每日签到状态
     */
    fun getSignList(): List<SignBean> {
        val signJson = getSignDataJson()
        val signList: MutableList<SignBean> = if (signJson.isEmpty()) {
            ArrayList(listOf(
                    SignBean(1, 5000, 1),
                    SignBean(0, 6000, 2),
                    SignBean(0, 10000, 3),
                    SignBean(0, 15000, 4),
                    SignBean(0, 20000, 5),
                    SignBean(0, 25000, 6),
                    SignBean(0, 30000, 7)
            ))
        } else {
            Gson().fromJson(signJson, object : TypeToken<List<SignBean>>() {}.type)
        }

        // signedIndex is the last entry with state 2, or -1 if there is none.
        var signedIndex = -1
        signList.forEachIndexed { index, signBean ->
            if (signBean.state == 2) {
                signedIndex = index
            }
        }

        if (!isSignedToday()) {
            // When today is not signed and the seventh entry (index 6) was the last one signed,
            // the cycle restarts: index 0 becomes 1 and the rest become 0. Otherwise the entry
            // after signedIndex becomes 1, so with no state-2 entry index 0 does.
            if (signedIndex == 6) {
                signList.forEachIndexed { index, signBean ->
                    if (index == 0) {
                        signBean.state = 1
                    } else {
                        signBean.state = 0
                    }
                }
            } else {
                signList[signedIndex + 1].state = 1
            }
        }

        // The list is written back on every call, including a freshly seeded default.
        saveSignList(signList)
        return signList
    }

    /**
     * 获取存储的签到列表数据
     */
    fun getSignDataJson(): String =
        MMKV.defaultMMKV().getString("online_sign_data", "")!!

    /**
     * 保存签到列表到MMKV
     */
    fun saveSignList(signList: List<SignBean>) {
        MMKV.defaultMMKV().putString("online_sign_data", Gson().toJson(signList))
    }

    /**
     * 今日是否已签
     */
    fun isSignedToday(): Boolean =
        MMKV.defaultMMKV().getBoolean("today_is_sign", false)
}
