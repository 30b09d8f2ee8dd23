/* Stand-in for the app's own server (…/rich/ paths), which is not here: a small HTTP server on loopback with in-memory state. */
package server

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Base64
import java.util.concurrent.Executors

/** A refusal in the envelope: [code] is one of CONTRACT.md's (401, 1001…1006), else 400 (bad request) or 404 (unknown path). */
class ApiError(val code: Int, message: String) : Exception(message)

/** One uploaded file of a multipart body. */
class Upload(val field: String, val name: String, val bytes: ByteArray)

/** One request as the routes see it: its path, merged parameters (query, form, JSON or multipart), files and caller. */
class Call(
    val path: String,
    val params: Map<String, String>,
    val files: List<Upload>,
    private val token: String?,
    val gaid: String,
    val appVersion: String,
    val base: String,
    val store: Store
) {
    /** The caller's user; a missing or unknown token is a 401, which ends the app's session. */
    val user: User get() = store.userOf(token) ?: throw ApiError(401, "token invalid")
    val optUser: User? get() = store.userOf(token)

    fun str(name: String) = params[name].orEmpty()
    fun int(name: String, def: Int = 0) = params[name]?.toDoubleOrNull()?.toInt() ?: def
    fun need(name: String) = params[name]?.takeIf { it.isNotBlank() } ?: throw ApiError(400, "$name is required")
}

/**
 * The server: `StubServer(port).start()` listens on 127.0.0.1 (port 0 picks a free one), [baseUrl] is what
 * AppConfig.debugUrl is set to, `stop()` ends it. Each instance has its own state, read from seed.json.
 */
class StubServer(private val wantedPort: Int = 0, dataFile: String? = null) {
    val store = Store(loadSeed(dataFile))
    private var http: HttpServer? = null
    private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

    val port: Int get() = http?.address?.port ?: throw IllegalStateException("server not started")
    val baseUrl: String get() = "http://127.0.0.1:$port/rich/"

    fun start(): StubServer {
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), wantedPort), 0)
        s.createContext("/") { ex -> try { serve(ex) } finally { ex.close() } }
        s.executor = Executors.newCachedThreadPool { r -> Thread(r, "stub-server").apply { isDaemon = true } }
        s.start()
        http = s
        return this
    }

    fun stop() {
        http?.stop(0)
        (http?.executor as? java.util.concurrent.ExecutorService)?.shutdownNow()
        http = null
    }

    private fun serve(ex: HttpExchange) {
        val raw = ex.requestURI.rawPath.substringAfter("/rich/", ex.requestURI.rawPath.removePrefix("/"))
        val path = URLDecoder.decode(raw, "UTF-8").trim('/')
        val base = "http://${ex.requestHeaders.getFirst("Host") ?: "127.0.0.1:$port"}/rich/"
        // Plain files: pictures, uploaded files and the web pages that steps open.
        Routes.asset(store, path)?.let { (type, bytes) -> return reply(ex, 200, type, bytes) }
        if (path.startsWith("files/") || path.startsWith("img/") || path.startsWith("h5/")) {
            return reply(ex, 404, "text/plain", "not found".toByteArray())
        }
        val envelope = JsonObject()
        try {
            val params = LinkedHashMap<String, String>()
            val files = ArrayList<Upload>()
            ex.requestURI.rawQuery?.let { parseForm(it, params) }
            parseBody(ex.requestBody.readBytes(), ex.requestHeaders.getFirst("Content-Type").orEmpty(), params, files)
            val h = ex.requestHeaders
            val auth = h.getFirst("Authorization")?.removePrefix("Bearer")?.trim()
            val call = Call(path, params, files, auth, h.getFirst("gaid").orEmpty(), h.getFirst("app-version").orEmpty(), base, store)
            val route = Routes.all[path] ?: throw ApiError(404, "no such path: $path")
            val data = synchronized(store) { route(call) }
            envelope.addProperty("code", 200)
            envelope.addProperty("message", "success")
            envelope.add("data", absolute(gson.toJsonTree(data), base))
        } catch (e: Exception) {
            // A refusal carries its own code; anything else (a body that cannot be read) is a 500, still in the envelope.
            envelope.addProperty("code", (e as? ApiError)?.code ?: 500)
            envelope.addProperty("message", e.message ?: e.toString())
            envelope.add("data", JsonNull.INSTANCE)
        }
        reply(ex, 200, "application/json;charset=UTF-8", gson.toJson(envelope).toByteArray())
    }

    private fun reply(ex: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    companion object {
        /** Run on its own: `server.StubServer [port] [seed.json]`; prints the base URL to give AppConfig.debugUrl. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = StubServer(args.getOrNull(0)?.toInt() ?: 0, args.getOrNull(1)).start()
            println("stand-in server at ${server.baseUrl}")
        }

        /** Seed links are written as "{base}…": they point into this server, whatever port it has. */
        private fun absolute(e: JsonElement, base: String): JsonElement {
            if (e.isJsonArray) e.asJsonArray.run { for (i in 0 until size()) set(i, absolute(get(i), base)) }
            if (e.isJsonObject) e.asJsonObject.run { for (k in keySet().toList()) add(k, absolute(get(k), base)) }
            if (e.isJsonPrimitive && e.asJsonPrimitive.isString && e.asString.contains("{base}")) return JsonPrimitive(e.asString.replace("{base}", base))
            return e
        }

        private fun loadSeed(dataFile: String?): JsonObject {
            val text = dataFile?.let { File(it).readText() }
                ?: StubServer::class.java.getResource("/server/seed.json")?.readText()
                ?: listOf("stubs/server/seed.json", "../stubs/server/seed.json").map(::File).firstOrNull { it.isFile }?.readText()
                ?: throw IllegalStateException("seed.json not found: pass its path")
            return JsonParser.parseString(text).asJsonObject
        }

        private fun parseForm(s: String, into: MutableMap<String, String>) {
            for (pair in s.split('&')) if (pair.isNotEmpty()) {
                val k = URLDecoder.decode(pair.substringBefore('='), "UTF-8")
                into[k] = URLDecoder.decode(pair.substringAfter('=', ""), "UTF-8")
            }
        }

        /** The app sends JSON, form or multipart bodies (and names every body JSON in its header), so the body itself decides. */
        private fun parseBody(body: ByteArray, type: String, params: MutableMap<String, String>, files: MutableList<Upload>) {
            val text = String(body, Charsets.ISO_8859_1)
            val trimmed = text.trimStart()
            when {
                trimmed.startsWith("--") -> parseMultipart(text, type, params, files)
                trimmed.startsWith("{") -> for ((k, v) in JsonParser.parseString(String(body, Charsets.UTF_8)).asJsonObject.entrySet()) {
                    params[k] = if (v.isJsonPrimitive) v.asString else if (v.isJsonNull) "" else v.toString()
                }
                trimmed.isNotEmpty() -> parseForm(String(body, Charsets.UTF_8).trim(), params)
            }
        }

        private fun parseMultipart(text: String, type: String, params: MutableMap<String, String>, files: MutableList<Upload>) {
            val boundary = type.substringAfter("boundary=", "").trim('"').ifEmpty { text.trimStart().substringBefore("\r\n").removePrefix("--") }
            for (part in text.split("--$boundary")) {
                val head = part.substringBefore("\r\n\r\n", "")
                if (head.isBlank()) continue
                val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
                val name = Regex("(?<![A-Za-z])name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: continue
                val fileName = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
                if (fileName != null) files += Upload(name, fileName, content.toByteArray(Charsets.ISO_8859_1))
                else params[name] = String(content.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8)
            }
        }

        /** A 1×1 grey PNG, served for every seed picture. */
        val PNG: ByteArray = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGNoAAAAggCBd81ytgAAAABJRU5ErkJggg==")
    }
}
