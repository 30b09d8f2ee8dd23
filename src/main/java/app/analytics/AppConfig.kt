/*
 * Keeps app-wide settings in one singleton whose properties go through the serial delegate, so
 * each value persists across launches and reads its given default until first assigned. The only
 * logic is a country check against a fixed set of three codes.
 */
package app.analytics

import com.drake.serialize.serialize.serial

object AppConfig {
    // 开发测试的地址
    var isDebug by serial<Boolean>(false)
    var debugUrl by serial<String>("https://api.service.example/rich/")

    var invitees by serial<String>("")
    var shareText by serial<String>("")
    var notificationMessage by serial<List<String>>(arrayListOf())

    var countryCode by serial<String>("")
    var newUserReward by serial<String>("")
    var currency by serial<String>("")
    /**
     * Stored as a String with default "1", so callers must parse it before doing arithmetic.
     */
    var exchangeRate by serial<String>("1")
    var checkWithdrawPhoneNumber by serial<Boolean>(false)

    /**
     * Matching is exact and case-sensitive, so the empty default countryCode returns false.
     */
    fun isSupportedCountry(): Boolean {
        return countryCode in arrayOf("ID", "BR", "IN")
    }

    var floatingWindow: Int by serial<Int>(3)
    var alreadyShowFloatingWindowCount by serial<Int>(0)

    var tiger_watch_video_game_coin by serial<Int>(1000) //老虎机观看广告增加的游戏币

    var game_coin_rate by serial<Int>(10000) //游戏币比例

    // TG 群组
    var tg_group_first by serial<String>("")
    var tg_group_second by serial<String>("")

    var alreadyWithdraw by serial<Boolean>(false)

    var deepLinkInviteData by serial<String>("")
}
