/* Stand-in for the app's server: payout, exchange, draw, slots and reward-video routes. */
package server

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlin.random.Random

internal fun MutableMap<String, Route>.walletRoutes() {
    this["exchange/category/list"] = { c ->
        c.user
        c.store.page(methods(c.store).mapIndexed { i, m -> exchangeBean(m, null, i, c.store) }, c.int("page", 1), c.int("size", 20))
    }
    // The amounts of one payout method; the app sends the method's id as pageNo.
    this["exchange/object/list"] = { c ->
        val u = c.user
        val m = methodOf(c.store, c.int("pageNo"))
        val list = m.getAsJsonArray("amounts").mapIndexed { i, a ->
            exchangeBean(m, a.asJsonObject, i, c.store).also { it["exchanged"] = u.orders.any { o -> o.amountId == a.asJsonObject["id"].asInt } }
        }
        c.store.page(list, 1, list.size)
    }
    this["user/check/pay/info"] = { c -> c.user.payInfo.containsKey(methodOf(c.store, c.int("payType"))["id"].asInt) }
    this["user/payout/info"] = { c -> (c.user.payInfo[methodOf(c.store, c.int("payType"))["id"].asInt] ?: JsonObject()).toString() }
    // Each field the method asks for must be filled and match its pattern.
    this["user/pay/info/create"] = { c ->
        val u = c.user
        val m = methodOf(c.store, c.int("payType"))
        val info = c.params["payInfo"]?.let { JsonParser.parseString(it).asJsonObject } ?: JsonObject()
        for (p in m.getAsJsonArray("params").map { it.asJsonObject }) {
            val value = info[p["name"].asString]?.asString.orEmpty()
            if (value.isBlank()) throw ApiError(400, "Please enter ${p["tips"].asString}")
            val regex = p["regex"]?.asString.orEmpty()
            if (regex.isNotEmpty() && !Regex(regex).matches(value)) throw ApiError(400, "Please check ${p["tips"].asString}")
        }
        u.payInfo[m["id"].asInt] = info
        "1"
    }
    // A cash-out: refused with CONTRACT.md's codes, else the coins leave the balance and an order waits (settled payoutSeconds later).
    this["exchange/initiate"] = { c ->
        val u = c.user
        val (m, a) = methods(c.store).firstNotNullOfOrNull { m ->
            m.getAsJsonArray("amounts").map { it.asJsonObject }.firstOrNull { it["id"].asInt == c.int("id") }?.let { m to it }
        } ?: throw ApiError(400, "No such amount")
        val id = a["id"].asInt
        val points = a["points"].asInt
        val needOffers = a["requireOffers"]?.asInt ?: 0
        val stock = c.store.stock.getOrPut(id) { a["inventory"]?.asInt ?: Int.MAX_VALUE }
        when {
            u.risks >= c.store.num("riskLimit") -> throw ApiError(1001, "Your account is restricted")
            !u.payInfo.containsKey(m["id"].asInt) -> throw ApiError(1005, "Add your ${m["name"].asString} account first")
            u.balance < points -> throw ApiError(1003, "Not enough coins")
            u.taken.values.count { it.finishTime != null } < needOffers -> throw ApiError(1006, "Complete $needOffers offer(s) first")
            a["once"]?.asBoolean == true && u.orders.any { it.amountId == id } -> throw ApiError(1004, "This amount can be cashed out once")
            stock <= 0 -> throw ApiError(1004, "This amount is sold out, try another")
        }
        c.store.stock[id] = stock - 1
        c.store.credit(u, -points, "EXCHANGE")
        u.orders += Order(m["name"].asString, points, System.currentTimeMillis(), id)
        c.store.message(u, "Cash-out submitted", "Your ${m["currencySymbol"].asString}${a["amount"].asString} cash-out is on its way.", "withdraw_success")
        true
    }
    this["pay/order/list"] = { c ->
        c.user.orders.reversed().map {
            linkedMapOf("payMethod" to it.payMethod, "point" to it.point, "status" to it.status, "rejectReason" to it.reason, "createTime" to it.at)
        }
    }

    // Wheel spins (gameType 2): a daily number, raised by each rewarded video up to bonusMax.
    this["draws/num"] = { c -> drawNum(c.store, c.user, c.int("gameType", 2), null) }
    this["incentive/video"] = { c ->
        val u = c.user
        if (u.count("bonus:2") >= c.store.num("wheelBonusMax")) throw ApiError(400, "No more bonus spins today")
        u.bump("bonus:2")
        (c.store.num("wheelDraws") + u.count("bonus:2")).toString()
    }
    // Slots (gameType 1): spins win game coins, claimed after the ad (drawId: the reels' result); an ad
    // that is not a draw's (drawId "1") pays game coins; game coins change into coins.
    this["lottery/config"] = { c -> drawNum(c.store, c.user, 1, slots(c.store).mapIndexed { i, r -> lotteryBean(c.store, c.user, r, i) }) }
    this["lottery"] = { c ->
        val u = c.user
        val left = drawNum(c.store, u, 1, null).let { it["drawsMaxNum"] as Int - (it["currentDrawNum"] as Int) }
        if (left <= 0) throw ApiError(400, "No spins left today")
        val all = slots(c.store)
        var pick = Random.nextInt(all.sumOf { it["weight"].asInt })
        val i = all.indexOfFirst { pick -= it["weight"].asInt; pick < 0 }
        u.bump("draw:1")
        u.pendingDraw = all[i].deepCopy().apply { addProperty("index", i) }
        lotteryBean(c.store, u, all[i], i)
    }
    this["lottery/reward"] = { c ->
        val u = c.user
        val p = u.pendingDraw
        when {
            c.str("drawId") == "1" -> adCoins(c.store, u) ?: throw ApiError(400, "No more rewards today")
            p != null && p["rewardConfig"].asString == c.str("drawId") -> claim(u, p)
            else -> throw ApiError(400, "Nothing to claim")
        }
        u.gameCoin.toString()
    }
    this["lottery/reward/get"] = { c ->
        val u = c.user
        val p = u.pendingDraw
        if (p != null && p["index"].asInt == c.int("coinChangeIndex", -1)) { claim(u, p); true } else false
    }
    this["add/coin"] = { c -> adCoins(c.store, c.user) != null }
    this["lottery/coin/info"] = { c ->
        val u = c.user
        lotteryBean(c.store, u, null, 0).also { it["coin"] = (u.gameCoin / c.store.num("gameCoinsPerCoin")).toString() }
    }
    this["game/exchange"] = { c ->
        val u = c.user
        val per = c.store.num("gameCoinsPerCoin")
        if (u.gameCoin < c.store.num("slotsMinExchange")) throw ApiError(1003, "Not enough game coins")
        val coins = u.gameCoin / per
        u.gameCoin -= coins * per
        c.store.credit(u, coins, "GAME_COIN_EXCHANGE")
        true
    }

    this["video/media"] = { c ->
        c.store.seed.getAsJsonArray("videoMedia").map {
            mapOf("id" to it.asJsonObject["id"].asString, "name" to it.asJsonObject["name"].asString, "type" to "", "typeName" to "", "typeId" to "")
        }
    }
    this["video/page"] = { c ->
        val media = c.int("mediaId")
        val all = c.store.seed.getAsJsonArray("videos").map { it.asJsonObject }.filter { media <= 0 || it["mediaId"].asInt == media }
        val size = c.int("pageSize", 10).coerceAtLeast(1)
        val page = c.int("pageNo", 1).coerceAtLeast(1)
        val pages = (all.size + size - 1) / size
        linkedMapOf("currentPage" to page, "lastPage" to (page >= pages), "pageSize" to size, "totalElements" to all.size,
            "totalPage" to pages, "content" to all.drop((page - 1) * size).take(size))
    }
    // Rewarded videos: a daily number per scene, each paying videoCoins.
    this["reward/video/times"] = { c -> maxOf(0, c.store.num("videoLimit") - c.user.count("video:${c.str("scenes")}")) }
    this["reward/video"] = { c ->
        val u = c.user
        val scene = "video:${c.str("scenes")}"
        if (u.count(scene) >= c.store.num("videoLimit")) 0
        else c.store.num("videoCoins").also { u.bump(scene); c.store.credit(u, it, "AD_REWARD_VIDEO") }
    }
    // The floating coin in a game page: paid floatLimit times a day, then switched off (rewardType 1).
    this["suspend/coin/reward"] = { c ->
        val u = c.user
        if (u.count("float") >= c.store.num("floatLimit")) mapOf("rewardType" to 1, "rewardCoin" to 0, "clickTimes" to u.count("float"))
        else {
            u.bump("float")
            c.store.credit(u, c.store.num("floatCoins"), "H5_GAME_REWARD")
            mapOf("rewardType" to 0, "rewardCoin" to c.store.num("floatCoins"), "clickTimes" to u.count("float"))
        }
    }
}

private fun methods(store: Store) = store.seed.getAsJsonArray("payouts").map { it.asJsonObject }

private fun methodOf(store: Store, id: Int) = methods(store).firstOrNull { it["id"].asInt == id } ?: throw ApiError(400, "No such payout method")

/** An ExchangeBean: a payout method, or (with [a]) one of its amounts. */
private fun exchangeBean(m: JsonObject, a: JsonObject?, i: Int, store: Store): MutableMap<String, Any> {
    val symbol = m["currencySymbol"].asString
    val id = a?.get("id")?.asInt ?: m["id"].asInt
    return linkedMapOf(
        "icon" to m["icon"].asString, "itemIcon" to m["icon"].asString, "name" to m["name"].asString, "id" to id, "status" to 1,
        "typeStatus" to 1, "amount" to (a?.get("amount")?.asString ?: ""),
        "image" to m["banner"].asString, "inventory" to (a?.let { store.stock[id] ?: it["inventory"]?.asInt } ?: 0),
        "outline" to (m["outline"]?.asString ?: ""), "points" to (a?.get("points")?.asInt ?: 0), "sortIndex" to i,
        "countdownTime" to (a?.get("countdownTime")?.asLong ?: 0L), "title" to (a?.let { symbol + it["amount"].asString } ?: m["name"].asString),
        "microPayment" to (a?.get("microPayment")?.asBoolean ?: false), "surprisePayment" to (a?.get("surprisePayment")?.asBoolean ?: false),
        "type" to m["type"].asString, "typeId" to m["id"].asString, "banner" to m["banner"].asString, "currencySymbol" to symbol,
        "payOrderParamsType" to m.getAsJsonArray("params").map { p ->
            linkedMapOf("name" to p.asJsonObject["name"].asString, "tips" to p.asJsonObject["tips"].asString,
                "regex" to p.asJsonObject["regex"]?.asString, "value" to "", "enable" to true)
        }.let { com.google.gson.Gson().toJson(it) },
        "exchanged" to false, "isSelect" to false
    )
}

private fun slots(store: Store) = store.seed.getAsJsonArray("slotsRewards").map { it.asJsonObject }

private fun drawNum(store: Store, u: User, gameType: Int, configList: List<Any>?): Map<String, Any?> {
    val max = if (gameType == 1) store.num("slotsDraws") else store.num("wheelDraws") + u.count("bonus:$gameType")
    return linkedMapOf("drawsMaxNum" to max, "currentDrawNum" to u.count("draw:$gameType"), "configList" to configList)
}

/** A LotteryBean: a slots reward ([r], at [i]; its result, the number the reels stop at, is the drawId) or, without one, the user's game coins. */
private fun lotteryBean(store: Store, u: User, r: JsonObject?, i: Int): MutableMap<String, Any> = linkedMapOf(
    "points" to u.balance, "coin" to (r?.get("rewardNum")?.asString ?: ""), "coinChangeIndex" to i,
    "rewardConfig" to (r?.get("rewardConfig")?.asString ?: ""), "rewardNum" to (r?.get("rewardNum")?.asString ?: ""),
    "gameCoin" to u.gameCoin, "drawId" to (r?.get("rewardConfig")?.asString ?: "")
)

private fun claim(u: User, p: JsonObject) {
    u.gameCoin += p["rewardNum"].asInt
    u.pendingDraw = null
}

/** Game coins for a watched ad, slotsAdLimit times a day; null past that. */
private fun adCoins(store: Store, u: User): Int? {
    if (u.count("adCoins") >= store.num("slotsAdLimit")) return null
    u.bump("adCoins")
    u.gameCoin += store.num("slotsAdGameCoins")
    return u.gameCoin
}
