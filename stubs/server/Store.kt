/* Stand-in for the app's server: its in-memory state (users, tokens, coins, tasks, orders, messages) and the JSON beans it answers with. */
package server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.UUID

/** One coin movement; the PointBean figures are all summed from these. [name] is the kind the app's record list names. */
class Rec(val name: String, val points: Int, val time: Long, val taskName: String = "", val stepMax: Int = 0, val stepSort: Int = 0)

/** A task a user has taken: step states (0 to do, 1 done, 2 in review, 3 rejected), their times and uploaded pictures. */
class Taken(val clickId: String, var at: Long) {
    val status = HashMap<Int, Int>()
    val doneAt = HashMap<Int, Long>()
    val pics = HashMap<Int, List<String>>()
    val reviewAt = HashMap<Int, Long>()
    var finishTime: Long? = null
}

class Order(val payMethod: String, val point: Int, val at: Long, val amountId: Int = 0, var status: Int = 0, var reason: String? = null)

/** A station message; [to] 0 is for everyone. */
class Msg(val id: Int, val to: Int, val title: String, val body: String, val type: String, val taskId: Int)

class User(val id: Int, var nickname: String) {
    var avatar = ""; var mobile = ""; var password = ""; var googleId = ""; var email = ""; var gaid = ""; var sex = 0
    val invitationCode = (60_466_176L + id * 7_919_423L).toString(36).uppercase()
    var inviterId = 0
    val invitees = ArrayList<Int>()
    /** Coins this user has had from each invitee (reward and commission). */
    val fromInvitee = HashMap<Int, Int>()
    val records = ArrayList<Rec>()
    val taken = LinkedHashMap<Int, Taken>()
    val signDays = sortedSetOf<LocalDate>()
    /** Per-day counters (draws, videos, clicks): keys end with the day. */
    val counters = HashMap<String, Int>()
    var gameCoin = 0
    var pendingDraw: JsonObject? = null
    val payInfo = HashMap<Int, JsonObject>()
    val orders = ArrayList<Order>()
    val read = HashSet<Int>()
    /** Device info, push token, attribution and install referrer, as sent. */
    val extra = HashMap<String, String>()
    var risks = 0; var agentId = 0; var pddHelpers = 0
    val balance get() = records.sumOf { it.points }
    fun count(key: String) = counters["$key@${Store.today()}"] ?: 0
    fun bump(key: String) { counters["$key@${Store.today()}"] = count(key) + 1 }
}

class Store(val seed: JsonObject) {
    val users = LinkedHashMap<Int, User>()
    private val tokens = HashMap<String, Int>()
    val messages = ArrayList<Msg>()
    val uploads = HashMap<String, ByteArray>()
    val feedback = ArrayList<Map<String, String>>()
    val devices = HashMap<String, Map<String, String>>()
    val smsCodes = HashMap<String, String>()
    /** Payout amounts left in stock, by amount id (seed inventory at first use). */
    val stock = HashMap<Int, Int>()
    val tasks: List<JsonObject> = seed.getAsJsonArray("tasks").map { it.asJsonObject }
    private val loadedAt = System.currentTimeMillis()

    init {
        for (t in tasks) {
            val id = t["id"].asInt
            val steps = t.getAsJsonArray("steps") ?: JsonArray()
            steps.forEachIndexed { i, s ->
                s.asJsonObject.run { addProperty("stepId", id * 10 + i + 1); addProperty("taskId", id); addProperty("sortIndex", i) }
            }
            if (steps.size() > 0) t.addProperty("points", steps.sumOf { it.asJsonObject["points"]?.asInt ?: 0 })
            t.addProperty("expiredTime", loadedAt + (t["expiresInDays"]?.asLong ?: 30) * DAY)
        }
        seed.getAsJsonArray("messages").forEachIndexed { i, m ->
            val o = m.asJsonObject
            messages += Msg(i + 1, 0, o["messageTitle"].asString, o["messageBody"].asString, o["messageType"].asString, o["taskId"]?.asInt ?: 0)
        }
    }

    fun num(key: String) = seed[key].asInt
    fun task(id: Int) = tasks.firstOrNull { it["id"].asInt == id }
    fun steps(t: JsonObject): List<JsonObject> = t.getAsJsonArray("steps")?.map { it.asJsonObject } ?: emptyList()
    fun expired(t: JsonObject) = t["expiredTime"].asLong < System.currentTimeMillis()

    /** The user a token belongs to; time-driven state (picture reviews, payouts) moves on when the user is seen. */
    fun userOf(token: String?): User? = token?.let(tokens::get)?.let(users::get)?.also { settle(it) }

    fun newUser(nickname: String): User {
        val u = User(users.size + 1, nickname)
        users[u.id] = u
        credit(u, num("newUserCoins"), "NEW_USER_REWARD")
        return u
    }

    /** A TokenBean for a fresh token of [u]. */
    fun login(u: User, newUser: Boolean): Map<String, Any> {
        val token = UUID.randomUUID().toString().replace("-", "")
        tokens[token] = u.id
        return linkedMapOf(
            "inReview" to false, "newUser" to newUser, "userId" to u.id, "accessToken" to token,
            "refreshToken" to UUID.randomUUID().toString().replace("-", ""), "expiresTime" to System.currentTimeMillis() + 7 * DAY,
            "googleLogin" to u.googleId.isNotEmpty(), "sameIp" to false
        )
    }

    /** Adds a coin movement; task earnings also give the inviter their commission. */
    fun credit(u: User, points: Int, name: String, taskName: String = "", stepMax: Int = 0, stepSort: Int = 0) {
        u.records += Rec(name, points, System.currentTimeMillis(), taskName, stepMax, stepSort)
        val inviter = users[u.inviterId]
        if (inviter != null && name in TASK_KINDS && points > 0) {
            val share = points * num("inviteCommissionPercent") / 100
            if (share > 0) {
                credit(inviter, share, "INVITE_ACTIVE_REWARD")
                inviter.fromInvitee.merge(u.id, share, Int::plus)
            }
        }
    }

    fun message(u: User, title: String, body: String, type: String, taskId: Int = 0) {
        messages += Msg(messages.size + 1, u.id, title, body, type, taskId)
    }

    private fun settle(u: User) {
        val now = System.currentTimeMillis()
        for ((taskId, tk) in u.taken) {
            val t = task(taskId) ?: continue
            for (s in steps(t)) {
                val id = s["stepId"].asInt
                if (tk.status[id] != 2 || (tk.reviewAt[id] ?: Long.MAX_VALUE) > now) continue
                if ((tk.pics[id]?.size ?: 0) >= (s["prcNum"]?.asInt ?: 1)) finishStep(u, t, tk, s)
                else {
                    tk.status[id] = 3
                    message(u, "Review failed", "Upload ${s["prcNum"].asInt} pictures for \"${s["stepName"].asString}\".", "image_review_failed", taskId)
                }
            }
        }
        for (o in u.orders) if (o.status == 0 && now - o.at >= num("payoutSeconds") * 1000L) {
            if (u.risks >= num("riskLimit")) {
                o.status = 2; o.reason = "Risk control"
                credit(u, o.point, "COMPENSATION_POINTS")
            } else o.status = 1
        }
    }

    /** Marks a step done, pays its coins, and finishes the task with its last step. */
    fun finishStep(u: User, t: JsonObject, tk: Taken, s: JsonObject) {
        val id = s["stepId"].asInt
        tk.status[id] = 1
        tk.doneAt[id] = System.currentTimeMillis()
        val all = steps(t)
        credit(u, s["points"].asInt, "COMPLETE_TASK", t["name"].asString, all.size, s["sortIndex"].asInt + 1)
        if (all.all { tk.status[it["stepId"].asInt] == 1 }) {
            tk.finishTime = System.currentTimeMillis()
            message(u, "Offer completed", "You completed \"${t["name"].asString}\" and earned ${t["points"].asInt} coins.", "task_complate", t["id"].asInt)
        }
    }

    /** Milliseconds until a step may start: its earlier steps must be done, then its waitMinutes must pass. */
    fun waitFor(t: JsonObject, tk: Taken?, s: JsonObject): Long {
        val before = steps(t).take(s["sortIndex"].asInt)
        if (before.any { tk?.status?.get(it["stepId"].asInt) != 1 }) return -1
        val prevDone = before.lastOrNull()?.let { tk?.doneAt?.get(it["stepId"].asInt) } ?: return 0
        return maxOf(0, prevDone + (s["waitMinutes"]?.asLong ?: 0) * 60_000 - System.currentTimeMillis())
    }

    // ---- beans, under the app's model field names ----

    fun taskBean(t: JsonObject, u: User?): JsonObject {
        val o = TASK_DEFAULTS.deepCopy()
        for ((k, v) in t.entrySet()) if (k != "steps") o.add(k, v.deepCopy())
        seed.getAsJsonArray("categories").map { it.asJsonObject }.firstOrNull { it["id"].asString == t["categoryId"]?.asString }
            ?.let { o.addProperty("categoryName", it["name"].asString) }
        val tk = u?.taken?.get(t["id"].asInt)
        o.addProperty("received", tk != null)
        o.addProperty("clickId", tk?.clickId ?: "")
        o.addProperty("status", if (expired(t)) "EXPIRED" else "ACTIVE")
        tk?.finishTime?.let { o.addProperty("finishTime", it) }
        o.add("taskStepList", JsonArray().apply { steps(t).forEach { add(stepBean(t, tk, it)) } })
        return o
    }

    private fun stepBean(t: JsonObject, tk: Taken?, s: JsonObject): JsonObject {
        val o = STEP_DEFAULTS.deepCopy()
        for ((k, v) in s.entrySet()) o.add(k, v.deepCopy())
        val id = s["stepId"].asInt
        val wait = waitFor(t, tk, s)
        o.addProperty("stepStatus", tk?.status?.get(id) ?: 0)
        o.addProperty("clickId", tk?.clickId ?: "")
        o.addProperty("packageName", t["bundleId"]?.asString ?: "")
        o.addProperty("offerType", t["offerType"]?.asInt ?: 0)
        o.addProperty("readyStart", wait == 0L)
        o.addProperty("nextTime", maxOf(wait, 0))
        o.addProperty("nextClickTime", clock(maxOf(wait, 0)))
        o.add("prcUrls", JsonArray().apply { tk?.pics?.get(id)?.forEach { add(it) } })
        return o
    }

    fun userBean(u: User) = linkedMapOf(
        "id" to u.id.toString(), "avatar" to u.avatar, "nickname" to u.nickname, "invitationCode" to u.invitationCode,
        "invitees" to num("inviteReward").toString(), "mobile" to u.mobile, "sex" to u.sex
    )

    fun pointBean(u: User): Map<String, Any> {
        val today = u.records.filter { day(it.time) == today() }
        val money = { coins: Int -> "%.2f".format(java.util.Locale.US, coins.toDouble() / num("exchangeRate")) }
        val earnedToday = today.filter { it.points > 0 }.sumOf { it.points }
        return linkedMapOf(
            "accumulatedPoints" to u.records.filter { it.points > 0 }.sumOf { it.points }, "balance" to u.balance,
            "earnedTaskToday" to today.filter { it.name in TASK_KINDS }.sumOf { it.points },
            "earnedInviteToday" to today.filter { it.name in INVITE_KINDS }.sumOf { it.points },
            "taskPoint" to u.records.filter { it.name in TASK_KINDS }.sumOf { it.points }, "earnedToday" to earnedToday,
            "exchanged" to -u.records.filter { it.name == "EXCHANGE" }.sumOf { it.points },
            "expend" to -u.records.filter { it.points < 0 }.sumOf { it.points },
            "invitePoint" to u.records.filter { it.name in INVITE_KINDS }.sumOf { it.points },
            "money" to money(u.balance), "currency" to seed["currency"].asString,
            "totalPoint" to u.records.filter { it.points > 0 }.sumOf { it.points }, "point" to u.balance, "todayMoney" to money(earnedToday)
        )
    }

    /** One page (numbered from 1; 0 reads as 1) in the list+paginator shape of TaskPageBean, PageResult and PageListBean. */
    fun <T> page(all: List<T>, pageIndex: Int, size: Int): Map<String, Any> {
        val p = maxOf(pageIndex, 1)
        val s = if (size <= 0) 20 else size
        val list = all.drop((p - 1) * s).take(s)
        return linkedMapOf("list" to list, "paginator" to linkedMapOf("total" to all.size, "more" to (p * s < all.size), "pageSize" to s, "pageIndex" to p))
    }

    companion object {
        const val DAY = 86_400_000L
        val TASK_KINDS = setOf("COMPLETE_TASK", "OTHER_TASK", "H5_GAME_REWARD")
        val INVITE_KINDS = setOf("INVITEE", "INVITE_FRIEND", "INVITE_ACTIVE_REWARD")
        fun today(): LocalDate = LocalDate.now()
        fun day(ms: Long): LocalDate = Instant.ofEpochMilli(ms).atZone(ZoneId.systemDefault()).toLocalDate()
        fun clock(ms: Long) = "%02d:%02d:%02d".format(ms / 3_600_000, ms / 60_000 % 60, ms / 1000 % 60)

        /** Every TaskBean/StepBean field, so the app's non-null ones are never left null by its converter. */
        private val TASK_DEFAULTS: JsonObject = JsonParser.parseString(
            """{"id":0,"name":"","offerId":0,"categoryId":0,"categoryName":"","link":"","icon":"","outline":"","richTextDesc":"",
            "bundleId":"","clickId":"","expiredTime":0,"showType":"","prcRes":"","taskTag":"","taskTagPoint":0,"points":0,"type":1,
            "gpBeta":false,"environments":[],"h5GameReward":false,"trackingLink":"","experienceDuration":0,"uploadInfoList":[],
            "offerType":0,"status":"ACTIVE","received":false,"recommendType":0,"clickNum":"","taskStepList":[],"stepTemplateType":0}"""
        ).asJsonObject
        private val STEP_DEFAULTS: JsonObject = JsonParser.parseString(
            """{"stepId":0,"taskId":0,"sortIndex":0,"points":0,"stepType":1,"stepStatus":0,"needPostback":false,"trackLink":"",
            "stepName":"","stepDesc":"","offerType":0,"tips":"","readyStart":true,"nextClickTime":"","nextTime":0,"packageName":"",
            "openSystemWebView":false,"experienceDuration":0,"clickId":"","useTime":0,"prcNum":0,"uploadEvent":false,"uploadDesc":"",
            "uploadPrcs":[],"prcUrls":[],"uploadInfoList":[],"stepTemplateType":0,"isLast":false,"previousIsCompleted":false}"""
        ).asJsonObject
    }
}
