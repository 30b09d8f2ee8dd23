/*
 * Keeps the app's persisted user, attribution, reward and UI settings as properties backed by MMKV
 * key-value storage. Each getter reads the store and each setter writes it on every access, so
 * this object caches no value and every caller sees a change at once. Most entries live in the
 * default MMKV instance, while offer task data lives in a separate instance named by
 * offerTaskStoreId. MMKV must be initialized before any property here is touched.
 */
package app.util

import app.log.Logger
import com.ixrenix.dash.APP
import com.ixrenix.dash.model.PointBean
import com.drake.serialize.serialize.serial
import com.tencent.mmkv.MMKV

object MMKVUtils {

    //访问证书
    var accessToken: String
        get() = MMKV.defaultMMKV().getString("access_token", "")!!
        set(token) {
            // Logs only that a token write happened, never the token itself.
            Logger.log("setToken")
            MMKV.defaultMMKV().putString("access_token", token)
        }

    /**
     * String getters in this object pass a non-null default and then apply !!, so an unset key
     * reads as that default, which is an empty string for most of them.
     */
    var appAttributionInfo: String
        get() = MMKV.defaultMMKV().getString("app_attribution_info", "")!!
        set(info) {
            MMKV.defaultMMKV().putString("app_attribution_info", info)
        }

    var nickname: String
        get() = MMKV.defaultMMKV().getString("nickname", "")!!
        set(nickname) {
            MMKV.defaultMMKV().putString("nickname", nickname)
        }

    /**
     * Unlike the other string entries, language defaults to null, so callers can tell an unset
     * language from any stored value.
     */
    var language: String?
        get() = MMKV.defaultMMKV().getString("language", null)
        set(value) {
            MMKV.defaultMMKV().putString("language", value)
        }

    var userId: String
        get() = MMKV.defaultMMKV().getString("userId", "")!!
        set(userId) {
            MMKV.defaultMMKV().putString("userId", userId)
        }

    var avatar: String
        get() = MMKV.defaultMMKV().getString("avatar", "")!!
        set(avatar) {
            MMKV.defaultMMKV().putString("avatar", avatar)
        }

    /**
     * Defaults to 1 when never written, not 0.
     */
    var sex: Int
        get() = MMKV.defaultMMKV().getInt("sex", 1)
        set(value) {
            MMKV.defaultMMKV().putInt("sex", value)
        }

    var mobile: String
        get() = MMKV.defaultMMKV().getString("mobile", "")!!
        set(mobile) {
            MMKV.defaultMMKV().putString("mobile", mobile)
        }

    var inviteCode: String
        get() = MMKV.defaultMMKV().getString("inviteCode", "")!!
        set(inviteCode) {
            MMKV.defaultMMKV().putString("inviteCode", inviteCode)
        }

    //是否谷歌登录
    var isGoogleLogin: Boolean
        get() = MMKV.defaultMMKV().getBoolean("googleLogin", false)
        set(value) {
            MMKV.defaultMMKV().putBoolean("googleLogin", value)
        }

    var isLogin: Boolean
        get() = MMKV.defaultMMKV().getBoolean("is_login", false)
        set(value) {
            MMKV.defaultMMKV().putBoolean("is_login", value)
        }

    var isNewUser: Boolean
        get() = MMKV.defaultMMKV().getBoolean("new_user", false)
        set(value) {
            MMKV.defaultMMKV().putBoolean("new_user", value)
        }

    //完成游戏任务的次数
    var completeGameCount: Int
        get() = MMKV.defaultMMKV().getInt("CompleteGameCount", 1)
        set(value) {
            // The getter defaults to 1, not 0, so a fresh install reads a count of 1.
            MMKV.defaultMMKV().putInt("CompleteGameCount", value)
        }


    //是否是审核用户
    var isReviewUser: Boolean
        get() = MMKV.defaultMMKV().getBoolean("is_review_user", false)
        set(value) {
            MMKV.defaultMMKV().putBoolean("is_review_user", value)
        }



    var appInstallReferrerInfo: String
        get() = MMKV.defaultMMKV().getString("app_install_referrer_info", "")!!
        set(info) {
            MMKV.defaultMMKV().putString("app_install_referrer_info", info)
        }

    var isCallBackInstallReferrer: Boolean
        get() = MMKV.defaultMMKV().getBoolean("call_back_install_referrer", false)
        set(value) {
            MMKV.defaultMMKV().putBoolean("call_back_install_referrer", value)
        }

    /**
     * Stores CURRENT_APP_INSTALL_CODE, which is 65, so isAppInstallCodeOld turns false from then
     * on.
     */
    fun markAppInstallCompleted() {
        MMKV.defaultMMKV().putInt("coin_dash_app_install_code", CURRENT_APP_INSTALL_CODE)
    }

    /**
     * Reads 0 when markAppInstallCompleted has never run.
     */
    val appInstallCode: Int
        get() = MMKV.defaultMMKV().getInt("coin_dash_app_install_code", 0)
    const val CURRENT_APP_INSTALL_CODE = 65

    /**
     * True while the stored code is below the current one. A fresh store gives 65 > 0, so it is
     * true; after markAppInstallCompleted it gives 65 > 65, so it is false. Raising
     * CURRENT_APP_INSTALL_CODE makes it true again for stores that were marked with a lower code.
     */
    val isAppInstallCodeOld:Boolean
        get(){
            return CURRENT_APP_INSTALL_CODE > appInstallCode
        }


    /**
     * Uses the key in_review, which is separate from is_review_user behind isReviewUser; the two
     * flags are stored and read independently.
     */
    var isInReview: Boolean
        get() = MMKV.defaultMMKV().getBoolean("in_review", false)
        set(value) {
            MMKV.defaultMMKV().putBoolean("in_review", value)
        }

    /**
     * The default address is returned whenever debug_ip has not been written.
     */
    var debugIp: String
        get() = MMKV.defaultMMKV().getString("debug_ip", "203.0.113.10")!!
        set(ip) {
            MMKV.defaultMMKV().putString("debug_ip", ip)
        }

    /**
     * EventUtils compares this with mediabuy to choose the source_type it sends; it reads organic
     * until a non-empty source is stored.
     */
    var afSource: String
        get() = MMKV.defaultMMKV().getString("af_source", "organic")!!
        set(source) {
            // empty values never overwrite the stored source
            if (source.isEmpty()) {
                return
            }
            MMKV.defaultMMKV().putString("af_source", source)
        }
    var inviteSource: String
        get() = MMKV.defaultMMKV().getString("coin_dash_InviteSource", "organic")!!
        set(source) {
            // As with afSource, an empty source is ignored, so a stored invite source can be
            // replaced but never cleared through this setter.
            if (source.isEmpty()) {
                return
            }
            MMKV.defaultMMKV().putString("coin_dash_InviteSource", source)
        }
    var gaid: String
        get() = MMKV.defaultMMKV().getString("app_gaid", "")!!
        set(gaid) {
            MMKV.defaultMMKV().putString("app_gaid", gaid)
        }

    /**
     * Declared nullable although the getter passes an empty-string default; this object writes it
     * only through setDeepLinkInviteData, since the property has no setter.
     */
    val deepLinkInviteData: String?
        get() = MMKV.defaultMMKV().getString("DeepLinkInviteData", "")

    fun setDeepLinkInviteData(data: String) {
        MMKV.defaultMMKV().putString("DeepLinkInviteData", data)
    }
    /**
     * Read-only counterpart of setDeepLinkNotificationData further down, with the same nullable
     * type and empty default.
     */
    val deepLinkNotificationData: String?
        get() = MMKV.defaultMMKV().getString("DeepLinkNotificationData", "")

    var firebaseToken: String
        get() = MMKV.defaultMMKV().getString("app_FirebaseToken", "")!!
        set(token) {
            MMKV.defaultMMKV().putString("app_FirebaseToken", token)
        }

    /**
     * Defaults to 0, and the stored Int is returned as it is, with no increment here.
     */
    var notificationId: Int
        get() = MMKV.defaultMMKV().getInt("notificationId", 0)
        set(value) {
            MMKV.defaultMMKV().putInt("notificationId", value)
        }

    var nextShowUpgradeTime: Long
        get() = MMKV.defaultMMKV().getLong("next_show_upgrade_time", 0L)
        set(value) {
            MMKV.defaultMMKV().putLong("next_show_upgrade_time", value)
        }

    /**
     * Counts live in the offer_task store keyed by the caller's id, so they cannot collide with
     * keys in the default store; an unknown id reads 0.
     */
    fun getOfferTaskCount(id: String): Int {
        return MMKV.mmkvWithID(offerTaskStoreId).getInt(id, 0)
    }

    fun setOfferTaskCount(id: String, count: Int) {
        MMKV.mmkvWithID(offerTaskStoreId).putInt(id, count)
    }

    /**
     * Name of the separate MMKV instance shared by the offer task counts and currentOfferClickId.
     */
    const val offerTaskStoreId = "offer_task"

    /**
     * Stored in the offer_task instance rather than the default one, so it has to be read through
     * this property and not through defaultMMKV.
     */
    var currentOfferClickId: String
        get() = MMKV.mmkvWithID(offerTaskStoreId).getString("currentOfferClickId", "")!!
        set(clickId) {
            MMKV.mmkvWithID(offerTaskStoreId).putString("currentOfferClickId", clickId)
        }

    var deeplinkAgentId: Int
        get() = MMKV.defaultMMKV().getInt("deeplink_agent_id", 0)
        set(value) {
            MMKV.defaultMMKV().putInt("deeplink_agent_id", value)
        }

    var receiverUuid: String
        get() = MMKV.defaultMMKV().getString("receiverUuid", "")!!
        set(id) {
            MMKV.defaultMMKV().putString("receiverUuid", id)
        }
    var isAppUserSameIp: Boolean
        get() = MMKV.defaultMMKV().getBoolean("app_user_same_ip", false)
        set(value) {
            MMKV.defaultMMKV().putBoolean("app_user_same_ip", value)
        }

    /**
     * Stored as an opaque string, empty until written.
     */
    var antiCheating: String
        get() = MMKV.defaultMMKV().getString("anti_cheating", "")!!
        set(data) {
            MMKV.defaultMMKV().putString("anti_cheating", data)
        }


    var appLuckyUrl: String
        get() = MMKV.defaultMMKV().getString("AppLuckyUrl", "")!!
        set(data) {
            MMKV.defaultMMKV().putString("AppLuckyUrl", data)
        }

    /**
     * Write side of deepLinkNotificationData; it stores the string as given, including an empty
     * one.
     */
    fun setDeepLinkNotificationData(data: String) {
        MMKV.defaultMMKV().putString("DeepLinkNotificationData", data)
    }


    /**
     * Persisted as JSON through APP.gson, and a missing key parses from {} into a PointBean with
     * no fields set from storage. Each read builds a new object, so changes made to it are kept
     * only after it is assigned back.
     */
    var userAllCoinsInfo: PointBean
        get() = APP.gson.fromJson(
            MMKV.defaultMMKV().getString("user_all_coins_info", "{}"),
            PointBean::class.java
        )
        set(data) {
            MMKV.defaultMMKV().putString("user_all_coins_info", APP.gson.toJson(data))
        }

    /**
     * Stored through the serialize library delegate instead of an explicit MMKV key; reads true
     * until first written.
     */
    var isFirstVisitWheel: Boolean by serial(true)
    var isFirstVisitFission: Boolean by serial(true)

    /**
     * Defaults to 10. The private-domain entries below are stored independently, and nothing in
     * this object resets todayHasShowPrivateDomainTimes when onceDayTime changes.
     */
    var showPrivateDomainInterval: Int
        get() = MMKV.defaultMMKV().getInt("ShowPrivateDomainInterval", 10)
        set(value) {
            MMKV.defaultMMKV().putInt("ShowPrivateDomainInterval", value)
        }
    var onceDayTime: Long
        get() = MMKV.defaultMMKV().getLong("once_day_time", 0L)
        set(value) {
            MMKV.defaultMMKV().putLong("once_day_time", value)
        }
    var todayHasShowPrivateDomainTimes: Int
        get() = MMKV.defaultMMKV().getInt("TodayHasShowPrivateDomainTimes", 0)
        set(value) {
            MMKV.defaultMMKV().putInt("TodayHasShowPrivateDomainTimes", value)
        }
    var showPrivateDomainTime: Long
        get() = MMKV.defaultMMKV().getLong("ShowPrivateDomainTime", 0L)
        set(value) {
            MMKV.defaultMMKV().putLong("ShowPrivateDomainTime", value)
        }
    /**
     * Starts at 1 rather than 0 when never written.
     */
    var showPrivateDomainTimes: Int
        get() = MMKV.defaultMMKV().getInt("ShowPrivateDomainTimes", 1)
        set(value) {
            MMKV.defaultMMKV().putInt("ShowPrivateDomainTimes", value)
        }

    var isHasRewardJoinGroup: Boolean
        get() = MMKV.defaultMMKV().getBoolean("has_reward_join_group", false)
        set(value) {
            MMKV.defaultMMKV().putBoolean("has_reward_join_group", value)
        }

    /**
     * One of the few flags that read true before any write.
     */
    var isActivityAgentEntrance: Boolean
        get() = MMKV.defaultMMKV().getBoolean("ActivityAgentEntrance", true)
        set(value) {
            MMKV.defaultMMKV().putBoolean("ActivityAgentEntrance", value)
        }
    var isRicherAgreePrivacy: Boolean
        get() = MMKV.defaultMMKV().getBoolean("richer_agree_privacy", false)
        set(value) {
            MMKV.defaultMMKV().putBoolean("richer_agree_privacy", value)
        }
    var isRicherAttribution: Boolean
        get() = MMKV.defaultMMKV().getBoolean("richer_attribution", false)
        set(value) {
            MMKV.defaultMMKV().putBoolean("richer_attribution", value)
        }
    var joinGroupRewardPoints: Int
        get() = MMKV.defaultMMKV().getInt("join_group_reward_points", 0)
        set(value) {
            MMKV.defaultMMKV().putInt("join_group_reward_points", value)
        }
    var shuaZiInvitePopShowCount: Int
        get() = MMKV.defaultMMKV().getInt("ShuaZiInvitePopShowCount", 0)
        set(value) {
            MMKV.defaultMMKV().putInt("ShuaZiInvitePopShowCount", value)
        }
    var hasShuaZiInvitePopShowCount: Int
        get() = MMKV.defaultMMKV().getInt("HasShuaZiInvitePopShowCount", 0)
        set(value) {
            MMKV.defaultMMKV().putInt("HasShuaZiInvitePopShowCount", value)
        }
    var isAgentApplyStatus: Boolean
        get() = MMKV.defaultMMKV().getBoolean("AgentApplyStatus", false)
        set(value) {
            MMKV.defaultMMKV().putBoolean("AgentApplyStatus", value)
        }

    var isBlockIp: Boolean
        get() = MMKV.defaultMMKV().getBoolean("block_ip", false)
        set(value) {
            MMKV.defaultMMKV().putBoolean("block_ip", value)
        }

    var gpScorePopRate: Int
        get() = MMKV.defaultMMKV().getInt("GpScorePopRate", 0)
        set(value) {
            MMKV.defaultMMKV().putInt("GpScorePopRate", value)
        }

    /**
     * Holds JSON text; the default [] is an empty array, and the string is stored as given without
     * parsing.
     */
    var withdrawRewardConfig: String
        get() = MMKV.defaultMMKV().getString("withdraw_reward_config", "[]")!!
        set(config) {
            MMKV.defaultMMKV().putString("withdraw_reward_config", config)
        }

    /**
     * This default JSON object is used until a value is stored: invite 1900, ad 100, appLucky 1800
     * and game 1800. Like the other config strings, it is not validated on write.
     */
    var featureVideoTabRewardPointsConfig: String
        get() = MMKV.defaultMMKV().getString(
            "FeatureVideoTabRewardPointsConfig",
            "{\"invite\": 1900,\"ad\": 100,\"appLucky\": 1800,\"game\": 1800}"
        )!!
        set(data) {
            MMKV.defaultMMKV().putString("FeatureVideoTabRewardPointsConfig", data)
        }

    /**
     * The floating entry (a PAG asset path) of each tab; empty when the tab has none.
     */
    var floatOneTabEntry: String
        get() = MMKV.defaultMMKV().getString("FloatOneTabEntry", "")!!
        set(data) {
            MMKV.defaultMMKV().putString("FloatOneTabEntry", data)
        }
    /**
     * Same pattern as floatOneTabEntry, with each tab under its own key and an empty default.
     */
    var floatTwoTabEntry: String
        get() = MMKV.defaultMMKV().getString("FloatTwoTabEntry", "")!!
        set(data) {
            MMKV.defaultMMKV().putString("FloatTwoTabEntry", data)
        }
    var floatThreeTabEntry: String
        get() = MMKV.defaultMMKV().getString("FloatThreeTabEntry", "")!!
        set(data) {
            MMKV.defaultMMKV().putString("FloatThreeTabEntry", data)
        }
    var floatFourTabEntry: String
        get() = MMKV.defaultMMKV().getString("FloatFourTabEntry", "")!!
        set(data) {
            MMKV.defaultMMKV().putString("FloatFourTabEntry", data)
        }
    var floatFiveTabEntry: String
        get() = MMKV.defaultMMKV().getString("FloatFiveTabEntry", "")!!
        set(data) {
            MMKV.defaultMMKV().putString("FloatFiveTabEntry", data)
        }
    /**
     * Plain Int with no range check; 0 until written.
     */
    var withdrawPointsBackRatio: Int
        get() = MMKV.defaultMMKV().getInt("withdraw_points_back_ratio", 0)
        set(value) {
            MMKV.defaultMMKV().putInt("withdraw_points_back_ratio", value)
        }
    /**
     * Separate from userAllCoinsInfo, and this object does not keep the two in sync.
     */
    var userTotalCoinsCount: Int
        get() = MMKV.defaultMMKV().getInt("user_total_coins_count", 0)
        set(value) {
            MMKV.defaultMMKV().putInt("user_total_coins_count", value)
        }
    /**
     * Reads true until first set to false.
     */
    var isGameFloatRewardCoinsStatus: Boolean
        get() = MMKV.defaultMMKV().getBoolean("GameFloatRewardCoinsStatus", true)
        set(value) {
            MMKV.defaultMMKV().putBoolean("GameFloatRewardCoinsStatus", value)
        }


}
