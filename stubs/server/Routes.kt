/* Stand-in for the app's server: the path table, plus sign-in, user, invite, message, feedback, upload and app routes. */
package server

import java.util.UUID
import kotlin.random.Random

typealias Route = (Call) -> Any?

object Routes {
    val all: Map<String, Route> = HashMap<String, Route>().apply { accountRoutes(); taskRoutes(); walletRoutes() }

    /** Non-envelope answers: seed pictures, uploaded files and the pages that web steps open. */
    fun asset(store: Store, path: String): Pair<String, ByteArray>? = when {
        path.startsWith("img/") -> "image/png" to StubServer.PNG
        path.startsWith("files/") -> store.uploads[path]?.let { "application/octet-stream" to it }
        path.startsWith("h5/") -> "text/html" to "<html><body><h3>${path.substringAfter("h5/")}</h3></body></html>".toByteArray()
        else -> null
    }
}

private fun MutableMap<String, Route>.accountRoutes() {
    // Google sign-in: the id token must be there; the Google account id finds or makes the user.
    this["login"] = { c ->
        c.need("token")
        val uuid = c.need("uuid")
        val found = c.store.users.values.firstOrNull { it.googleId == uuid }
        val u = found ?: c.store.newUser(c.str("userName").ifBlank { "Player" }).apply {
            googleId = uuid; email = c.str("email"); avatar = c.str("avatar").takeIf { it.contains("://") }.orEmpty()
        }
        if (c.gaid.isNotEmpty()) u.gaid = c.gaid
        c.store.login(u, found == null)
    }
    // Password login: a new mobile number registers with the password given; a known one must match it.
    this["login/account"] = { c ->
        val mobile = c.need("mobile")
        val password = c.need("password")
        val found = c.store.users.values.firstOrNull { it.mobile == mobile }
        if (found != null && found.password.isNotEmpty() && found.password != password) throw ApiError(400, "Wrong account or password")
        val u = found ?: c.store.newUser("User ${mobile.takeLast(4)}").also { it.mobile = mobile }
        u.password = password
        c.store.login(u, found == null)
    }
    // Device login after a token ran out: the advertising id finds or makes the user.
    this["ams/login"] = { c ->
        val gaid = c.str("gaId").ifBlank { c.gaid }.ifBlank { throw ApiError(400, "gaId is required") }
        val found = c.store.users.values.firstOrNull { it.gaid == gaid }
        val u = found ?: c.store.newUser("Guest").also { it.gaid = gaid }
        c.store.login(u, found == null)
    }
    this["check/token"] = { c -> c.optUser != null }
    this["user/info"] = { c -> c.store.userBean(c.user) }
    this["user/update"] = { c ->
        val u = c.user
        c.params["nickname"]?.takeIf { it.isNotBlank() }?.let {
            if (it.length > 30) throw ApiError(400, "Nickname is too long")
            u.nickname = it
        }
        c.params["avatar"]?.takeIf { it.isNotBlank() }?.let { u.avatar = it }
        c.params["sex"]?.toDoubleOrNull()?.let { u.sex = it.toInt() }
        c.params["mobile"]?.takeIf { it.isNotBlank() }?.let { bindMobile(c.store, u, it) }
        for (k in listOf("gpInstallReferrer", "attributionInfo")) c.params[k]?.let { u.extra[k] = it }
        c.store.userBean(u)
    }
    this["sms/send"] = { c ->
        val mobile = c.need("mobile")
        c.store.smsCodes[mobile] = "%06d".format(Random.nextInt(1_000_000))
        println("stand-in server: sms code for $mobile is ${c.store.smsCodes[mobile]}")
        true
    }
    // A code is checked only where one was sent to that number (the app's phone pop sends none).
    this["bind/phone"] = { c ->
        val mobile = c.need("mobile")
        c.store.smsCodes[mobile]?.let { if (it != c.str("code")) throw ApiError(400, "Wrong verification code") }
        bindMobile(c.store, c.user, mobile)
        mapOf("mobile" to mobile, "code" to c.str("code"))
    }

    this["user/get/invitation"] = { c ->
        val u = c.user
        mapOf(
            "invitationCode" to u.invitationCode,
            "configurationList" to c.store.seed["inviteConfig"],
            "invitationList" to u.invitees.map { mapOf("inviteeName" to c.store.users[it]!!.nickname, "point" to (u.fromInvitee[it] ?: 0)) }
        )
    }
    this["user/invitation"] = { c -> invite(c.store, c.user, c.need("invitationCode")) }
    // A deep link from a friend: binds the inviter; inviteType 1 is a help for their fission cash-out.
    this["user/pdd/invitation"] = { c ->
        val u = c.user
        val code = c.str("inviteCode").ifBlank { c.str("invitationCode") }.ifBlank { c.need("code") }
        val invited = invite(c.store, u, code)
        val inviter = c.store.users.values.firstOrNull { it.invitationCode.equals(code, true) && it !== u }
        val helped = inviter != null && c.str("inviteType") == "1" && u.extra.putIfAbsent("pddHelped", "${inviter.id}") == null
        if (helped) inviter!!.pddHelpers++
        invited || helped
    }
    this["pdd/withdraw"] = { c ->
        val u = c.user
        val need = c.store.num("pddHelpersNeeded") - u.pddHelpers
        if (need > 0) throw ApiError(400, "Invite $need more friends to cash out")
        if (u.extra.putIfAbsent("pddWithdrawn", "1") != null) throw ApiError(400, "Already cashed out")
        u.orders += Order("PDD", 0, System.currentTimeMillis())
        true
    }
    this["check/agent"] = { c ->
        val agentId = c.int("agentId")
        if (agentId <= 0) throw ApiError(400, "agentId is required")
        c.user.agentId = agentId
        true
    }
    this["agent/app/agentUser/status"] = { c -> mapOf("status" to (c.user.extra["agentApply"] == "1")) }
    this["private/url"] = { c -> c.user.let { c.store.seed["community"] } }

    this["station/message/unread"] = { c -> c.user.let { u -> visible(c.store, u).count { it.id !in u.read } } }
    this["station/message/page"] = { c ->
        val u = c.user
        val list = visible(c.store, u).reversed().map {
            linkedMapOf("readStatus" to (it.id in u.read), "messageBody" to it.body, "messageTitle" to it.title,
                "messageType" to it.type, "id" to it.id, "taskId" to it.taskId)
        }
        c.store.page(list, c.int("page", 1), c.int("size", 20))
    }
    this["station/message/read"] = { c ->
        val u = c.user
        val id = c.int("id")
        if (visible(c.store, u).none { it.id == id }) throw ApiError(400, "No such message")
        u.read.add(id)
    }

    this["feedback/type/list"] = { c ->
        c.store.seed.getAsJsonArray("feedbackTypes").map {
            mapOf("typeId" to it.asJsonObject["typeId"].asString, "type" to it.asJsonObject["type"].asString, "questionList" to emptyList<Any>(), "isSelect" to false)
        }
    }
    this["feedback/question/list"] = { c ->
        val type = c.store.seed.getAsJsonArray("feedbackTypes").map { it.asJsonObject }.firstOrNull { it["typeId"].asString == c.str("typeId") }
        type?.getAsJsonArray("questions")?.mapIndexed { i, q ->
            mapOf("typeId" to type["typeId"].asString, "question" to q.asString, "questionId" to "${type["typeId"].asString}-${i + 1}", "isSelect" to false)
        } ?: emptyList()
    }
    this["upload/feedback"] = { c ->
        val u = c.user
        c.need("typeId")
        c.need("content")
        c.store.feedback += c.params + ("userId" to u.id.toString())
        c.store.message(u, "Feedback received", "Thank you, we will look into: ${c.str("question").ifBlank { c.str("content") }}", "feedback")
        true
    }
    this["universal/upload"] = { c -> c.user.let { keepUploads(c) } }

    this["upload/device"] = { c ->
        val key = c.gaid.ifBlank { c.str("gaId") }.ifBlank { c.str("androidId") }.ifBlank { throw ApiError(400, "device id is required") }
        c.store.devices[key] = c.params
        c.optUser?.extra?.putAll(c.params)
        true
    }
    this["upload/token"] = { c ->
        val token = c.need("token")
        c.optUser?.extra?.set("pushToken", token)
        if (c.gaid.isNotEmpty()) c.store.devices[c.gaid] = (c.store.devices[c.gaid] ?: emptyMap()) + ("pushToken" to token)
        true
    }
    // Compares the version the app names (header app-version, or a param) with the seed's latest and lowest.
    this["app/upgrade"] = { c ->
        val up = c.store.seed.getAsJsonObject("upgrade")
        val current = c.str("appVersion").ifBlank { c.str("versionName") }.ifBlank { c.appVersion }
        linkedMapOf(
            "forced" to (version(current) < version(up["minVersion"].asString)), "intervals" to up["intervals"].asInt,
            "promptTitle" to up["promptTitle"].asString, "promptContent" to up["promptContent"].asString,
            "trackingLink" to up["trackingLink"].asString, "upgrade" to (version(current) < version(up["latestVersion"].asString))
        )
    }
    // The app's key/value config (ConfigBean keyMark, v): the seed's config, each key the app property it goes to, a JSON
    // value as its text; its figures are the seed's own (exchangeRate, currency, newUserCoins, inviteReward, videoCoins,
    // slotsAdGameCoins, gameCoinsPerCoin).
    this["global/config"] = { c ->
        c.store.seed.getAsJsonObject("config").entrySet().map { (k, v) -> mapOf("keyMark" to k, "v" to if (v.isJsonPrimitive) v.asString else v.toString()) }
    }
}

private fun bindMobile(store: Store, u: User, mobile: String) {
    if (store.users.values.any { it !== u && it.mobile == mobile }) throw ApiError(400, "This phone number is already bound")
    u.mobile = mobile
}

/** Binds [u] to the owner of [code]: once, not to oneself nor to one's own invitee; both get the invite reward. */
private fun invite(store: Store, u: User, code: String): Boolean {
    val inviter = store.users.values.firstOrNull { it.invitationCode.equals(code.trim(), true) } ?: return false
    if (inviter === u || u.inviterId != 0 || inviter.inviterId == u.id) return false
    u.inviterId = inviter.id
    inviter.invitees += u.id
    val reward = store.num("inviteReward")
    store.credit(u, reward, "INVITEE")
    store.credit(inviter, reward, "INVITE_FRIEND")
    inviter.fromInvitee.merge(u.id, reward, Int::plus)
    store.message(inviter, "A friend joined", "${u.nickname} entered your code: +$reward coins.", "invite_success")
    return true
}

private fun visible(store: Store, u: User) = store.messages.filter { it.to == 0 || it.to == u.id }

/** Keeps every uploaded file under files/… and answers their URLs on this server. */
fun keepUploads(c: Call): List<String> {
    if (c.files.isEmpty()) throw ApiError(400, "No file uploaded")
    return c.files.map { f ->
        val path = "files/${UUID.randomUUID().toString().take(8)}-${f.name.replace(Regex("[^A-Za-z0-9._-]"), "_")}"
        c.store.uploads[path] = f.bytes
        c.base + path
    }
}

private fun version(v: String): Long =
    v.split('.').map { it.takeWhile(Char::isDigit).toLongOrNull() ?: 0 }.let { p -> (0..2).fold(0L) { acc, i -> acc * 10_000 + (p.getOrNull(i) ?: 0) } }
