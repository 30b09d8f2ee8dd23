/*
 * Fetches the server's global config list and copies each known key/value pair into a property of
 * AppConfig or MMKVUtils. Values are converted to Boolean, Int or a string list where the target
 * property needs it. Entries are applied in the order the server returns them, so a key that
 * appears twice keeps its last value. An exception from a conversion stops the loop, and keys
 * later in the list keep their old values.
 */
package app.agent.coroutine

import api.path.ApiPaths
import app.analytics.AppConfig
import app.util.MMKVUtils
import com.drake.net.Get
import com.ixrenix.dash.APP
import com.ixrenix.dash.model.ConfigBean
import kotlinx.coroutines.CoroutineScope

/**
 * The server's key/value config: each value goes into the property its key names, where the
 * screens read it. A key the app does not know is passed over.
 */
suspend fun CoroutineScope.RequestConfigCoroutine() {
    // await suspends until the GET has finished, so nothing is written until the whole list has
    // arrived; a failed request throws before any entry is applied.
    for (config in Get<List<ConfigBean>>(ApiPaths.GLOBAL_CONFIG).await()) {
        val v = config.v
        // Keys must match exactly, case included. A key not listed here falls through and changes
        // nothing. toInt accepts only a whole decimal number: "30" gives 30, but "30.5" or "abc"
        // throws NumberFormatException. toBoolean gives true only for "true" in any letter case
        // and false for any other text.
        when (config.keyMark) {
            "shareText" -> AppConfig.shareText = v
            "exchangeRate" -> AppConfig.exchangeRate = v
            "currency" -> AppConfig.currency = v
            "countryCode" -> AppConfig.countryCode = v
            "newUserReward" -> AppConfig.newUserReward = v
            "checkWithdrawPhoneNumber" -> AppConfig.checkWithdrawPhoneNumber = v.toBoolean()
            // A JSON list of texts
            "notificationMessage" -> AppConfig.notificationMessage = APP.gson.fromJson(v, Array<String>::class.java).toMutableList()
            "floatingWindow" -> AppConfig.floatingWindow = v.toInt()
            "tiger_watch_video_game_coin" -> AppConfig.tiger_watch_video_game_coin = v.toInt()
            "game_coin_rate" -> AppConfig.game_coin_rate = v.toInt()
            "floatOneTabEntry" -> MMKVUtils.floatOneTabEntry = v
            "floatTwoTabEntry" -> MMKVUtils.floatTwoTabEntry = v
            "floatThreeTabEntry" -> MMKVUtils.floatThreeTabEntry = v
            "floatFourTabEntry" -> MMKVUtils.floatFourTabEntry = v
            "floatFiveTabEntry" -> MMKVUtils.floatFiveTabEntry = v
            "featureVideoTabRewardPointsConfig" -> MMKVUtils.featureVideoTabRewardPointsConfig = v
            "appLuckyUrl" -> MMKVUtils.appLuckyUrl = v
            "withdrawRewardConfig" -> MMKVUtils.withdrawRewardConfig = v
            "withdrawPointsBackRatio" -> MMKVUtils.withdrawPointsBackRatio = v.toInt()
            "joinGroupRewardPoints" -> MMKVUtils.joinGroupRewardPoints = v.toInt()
            "showPrivateDomainInterval" -> MMKVUtils.showPrivateDomainInterval = v.toInt()
            "showPrivateDomainTimes" -> MMKVUtils.showPrivateDomainTimes = v.toInt()
            "shuaZiInvitePopShowCount" -> MMKVUtils.shuaZiInvitePopShowCount = v.toInt()
        }
    }
}
