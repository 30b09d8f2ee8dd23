/* Stand-in for the app's server: task, step, check-in and coin routes. */
package server

import com.google.gson.JsonObject
import java.time.LocalDate

internal fun MutableMap<String, Route>.taskRoutes() {
    this["task/category"] = { c ->
        c.store.seed.getAsJsonArray("categories").map {
            val o = it.asJsonObject
            mapOf("id" to o["id"].asString, "name" to o["name"].asString, "type" to "", "typeName" to "", "typeId" to "")
        }
    }
    // Offers still open to the user, by category (cId) or all of them, highest priority first.
    this["task/list/new"] = { c ->
        val u = c.user
        val list = open(c.store, u).filter { c.str("cId").isEmpty() || it["categoryId"]?.asString == c.str("cId") }
        c.store.page(list.map { c.store.taskBean(it, u) }, c.int("page", 1), c.int("size", 20))
    }
    this["task/user/list"] = { c ->
        val u = c.user
        val list = u.taken.keys.mapNotNull(c.store::task).filter { !done(c.store, u, it) && !c.store.expired(it) }
        c.store.page(list.map { c.store.taskBean(it, u) }, c.int("page", 1), c.int("size", 20))
    }
    this["user/complete/list"] = { c ->
        val u = c.user
        val list = u.taken.entries.filter { it.value.finishTime != null }.sortedByDescending { it.value.finishTime }
        c.store.page(list.mapNotNull { c.store.task(it.key) }.map { c.store.taskBean(it, u) }, c.int("page", 1), c.int("size", 20))
    }
    this["task/detail"] = { c -> c.store.taskBean(taskOf(c), c.user) }
    this["task/take"] = { c ->
        val u = c.user
        val t = taskOf(c)
        if (c.store.expired(t)) throw ApiError(1002, "This offer has ended")
        val tk = u.taken.getOrPut(t["id"].asInt) { Taken("${u.id}-${t["id"].asInt}-${System.currentTimeMillis() % 100_000}", System.currentTimeMillis()) }
        if (c.store.steps(t).isEmpty()) tk.at = System.currentTimeMillis() // each play of a task without steps is timed anew
        linkedMapOf("taskId" to t["id"].asInt, "point" to t["points"].asInt, "clickId" to tk.clickId, "receive" to true)
    }
    this["task/user/step/state"] = { c ->
        val u = c.user
        val t = taskOf(c)
        val s = c.store.steps(t).firstOrNull { it["stepId"].asInt == c.int("step") } ?: throw ApiError(400, "No such step")
        val wait = if (u.taken.containsKey(t["id"].asInt)) c.store.waitFor(t, u.taken[t["id"].asInt], s) else -1
        linkedMapOf("start" to (wait == 0L), "nextClickTime" to Store.clock(maxOf(wait, 0)), "nextTime" to maxOf(wait, 0))
    }
    // "1": the step is done and paid; "2": nothing paid (done already, in review, picture step, or not yet open).
    this["task/user/finish/step"] = { c ->
        val (u, t, tk) = takenOf(c)
        if (c.str("clickId").isNotEmpty() && c.str("clickId") != tk.clickId) throw ApiError(400, "Unknown click")
        val s = c.store.steps(t).firstOrNull { it["stepId"].asInt == c.int("stepId") } ?: throw ApiError(400, "No such step")
        when {
            (tk.status[s["stepId"].asInt] ?: 0) != 0 || s["stepType"]?.asInt == 4 || c.store.waitFor(t, tk, s) != 0L -> "2"
            else -> { c.store.finishStep(u, t, tk, s); "1" }
        }
    }
    // Pictures for an upload step: kept, and the step goes to review (settled reviewSeconds later).
    this["upload/prc"] = { c ->
        val (_, t, tk) = takenOf(c)
        val s = c.store.steps(t).firstOrNull { it["stepId"].asInt == c.int("step") } ?: throw ApiError(400, "No such step")
        val id = s["stepId"].asInt
        if (s["stepType"]?.asInt != 4) throw ApiError(400, "This step takes no pictures")
        if (tk.status[id] == 1 || tk.status[id] == 2) throw ApiError(400, "Pictures already submitted")
        if (c.store.waitFor(t, tk, s) != 0L) throw ApiError(400, "Finish the earlier steps first")
        keepUploads(c).also {
            tk.pics[id] = it
            tk.status[id] = 2
            tk.reviewAt[id] = System.currentTimeMillis() + c.store.num("reviewSeconds") * 1000L
        }
    }
    // A task without steps (video, game): paid once it was taken and, for a game, played long enough; dailyLimit times a day.
    this["task/user/finish/task"] = { c ->
        val (u, t, tk) = takenOf(c)
        val id = t["id"].asInt
        if (c.store.steps(t).isNotEmpty()) throw ApiError(400, "This offer is finished step by step")
        if (done(c.store, u, t)) throw ApiError(400, "Come back tomorrow")
        if (System.currentTimeMillis() - tk.at < (t["experienceDuration"]?.asLong ?: 0) * 1000) throw ApiError(400, "Play a little longer")
        u.bump("task:$id")
        c.store.credit(u, t["points"].asInt, if (t["type"]?.asInt == 3) "H5_GAME_REWARD" else "OTHER_TASK", t["name"].asString)
        "1"
    }
    this["task/type/list"] = { c ->
        val u = c.user
        c.store.tasks.filter { it["type"]?.asInt == c.int("type", 3) && !c.store.expired(it) }.map { c.store.taskBean(it, u) }
    }
    this["recommend/task"] = { c ->
        val u = c.user
        fresh(c.store, u).firstOrNull()?.let { c.store.taskBean(it, u) } ?: throw ApiError(400, "No offer to recommend")
    }
    this["recommend/task/list"] = { c -> c.user.let { u -> fresh(c.store, u).map { c.store.taskBean(it, u) } } }
    this["get/max/priority"] = { c -> fresh(c.store, c.user).firstOrNull()?.get("id")?.asInt ?: 0 }
    this["risk/task/upload"] = { c ->
        val u = c.user
        u.risks++
        u.extra["environment:${c.str("taskId")}"] = c.str("environment")
        true
    }
    // An app was installed: true when it belongs to an offer the user took.
    this["repeat/click"] = { c ->
        val u = c.user
        val pkg = c.need("packageName")
        u.extra["installed:$pkg"] = System.currentTimeMillis().toString()
        u.taken.keys.mapNotNull(c.store::task).any { it["bundleId"]?.asString == pkg }
    }
    this["banner/list"] = { c -> c.store.seed["banners"] }

    this["sign/rule"] = { c ->
        rewards(c.store).mapIndexed { i, r -> signBean(0, i + 1, r, 0, false) }
    }
    this["sign/info"] = { c ->
        val (day, signed) = signState(c.store, c.user)
        signBean(if (signed) 2 else 1, day, rewards(c.store)[day - 1], if (signed) 1 else 0, !signed)
    }
    this["user/sign"] = { c ->
        val u = c.user
        val (day, signed) = signState(c.store, u)
        if (signed) throw ApiError(400, "Already checked in today")
        u.signDays += Store.today()
        c.store.credit(u, rewards(c.store)[day - 1], "SIGN_IN")
        true
    }

    this["point/query"] = { c -> c.store.pointBean(c.user) }
    this["user/point"] = { c -> c.store.pointBean(c.user) }
    // Coin records, newest first: type 1 earnings, 2 spendings, 3 the other earnings than tasks and invites, 4 invite rewards, anything else all.
    this["user/point/record/type"] = { c ->
        val type = c.int("type")
        val list = c.user.records.filter {
            when (type) { 1 -> it.points > 0; 2 -> it.points < 0; 3 -> it.points > 0 && it.name !in Store.TASK_KINDS + Store.INVITE_KINDS; 4 -> it.name in Store.INVITE_KINDS; else -> true }
        }.reversed().map {
            linkedMapOf("name" to it.name, "points" to it.points, "rejectReason" to "", "changeTime" to it.time,
                "taskName" to it.taskName, "taskStepMax" to it.stepMax, "taskStepSort" to it.stepSort)
        }
        c.store.page(list, c.int("pageNo", 1), c.int("pageSize", 20))
    }
}

private fun taskOf(c: Call): JsonObject = c.store.task(c.int("taskId")) ?: throw ApiError(1002, "This offer is no longer available")

private fun takenOf(c: Call): Triple<User, JsonObject, Taken> {
    val u = c.user
    val t = taskOf(c)
    if (c.store.expired(t)) throw ApiError(1002, "This offer has ended")
    return Triple(u, t, u.taken[t["id"].asInt] ?: throw ApiError(400, "Take the offer first"))
}

/** A task with steps is done once all are; one without is done for the day after dailyLimit payouts. */
private fun done(store: Store, u: User, t: JsonObject): Boolean =
    if (store.steps(t).isNotEmpty()) u.taken[t["id"].asInt]?.finishTime != null
    else u.count("task:${t["id"].asInt}") >= (t["dailyLimit"]?.asInt ?: 1)

private fun open(store: Store, u: User) =
    store.tasks.filter { !store.expired(it) && !done(store, u, it) }.sortedByDescending { it["priority"]?.asInt ?: 0 }

/** Step offers the user has not taken yet, best first. */
private fun fresh(store: Store, u: User) = open(store, u).filter { it["type"]?.asInt ?: 1 == 1 && !u.taken.containsKey(it["id"].asInt) }

private fun rewards(store: Store) = store.seed.getAsJsonArray("signRewards").map { it.asInt }

/** Today's place in the 7-day round (1-based) and whether today is signed; a missed day starts the round again. */
private fun signState(store: Store, u: User): Pair<Int, Boolean> {
    val signed = Store.today() in u.signDays
    var d: LocalDate = if (signed) Store.today() else Store.today().minusDays(1)
    var streak = 0
    while (d in u.signDays) { streak++; d = d.minusDays(1) }
    val n = rewards(store).size
    return (if (signed) (streak - 1) % n + 1 else streak % n + 1) to signed
}

private fun signBean(state: Int, day: Int, reward: Int, signType: Int, needSign: Boolean) = linkedMapOf(
    "state" to state, "rewardCount" to reward, "day" to day, "signType" to signType,
    "signKey" to "day$day", "signValue" to reward.toString(), "signDay" to day, "needSign" to needSign
)
