/*
 * Runs real app requests against an HTTP server inside the test process on loopback. setUp starts
 * the server and points NetConfig's host, OkHttp client and converter at it. Each test sets the
 * body the server answers with, and the handler records every request for the assertions. The
 * server always returns status 200, so success and failure differ only in the JSON code field,
 * which the converter turns into results or the app's exceptions.
 */
package app.net

import android.os.Looper
import app.agent.coroutine.MeViewModel
import app.agent.coroutine.PayInfoBodyInitializer
import app.agent.coroutine.PutIntegerRequest
import com.drake.net.NetConfig
import com.ixrenix.dash.http.error.ExchangeMissPaymentInformationException
import com.ixrenix.dash.http.error.LogoutException
import com.ixrenix.dash.model.event.TokenInvalidEvent
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress

/** The app's requests against a small server on loopback, set up as the Application sets up Net. */
@RunWith(RobolectricTestRunner::class)
class NetRequestTest {
    private lateinit var server: HttpServer
    /**
     * This is the body every request gets back; each test sets it before sending.
     */
    private var answer = ""
    /**
     * Each request adds one entry: method, URI and body separated by spaces.
     */
    private val received = mutableListOf<String>()

    @Before
    fun setUp() {
        // Port 0 lets the system choose a free port, which is read back from server.address.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val body = exchange.requestBody.readBytes().decodeToString()
            received += "${exchange.requestMethod} ${exchange.requestURI} $body"
            val bytes = answer.toByteArray()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        // Request paths are joined to this host, so user/pay/info/create arrives as
        // /rich/user/pay/info/create.
        NetConfig.host = "http://127.0.0.1:${server.address.port}/rich/"
        NetConfig.okHttpClient = OkHttpClient.Builder().addInterceptor(ResponseDecryptor(true)).build()
        NetConfig.converter = ResponseConverter()
    }

    @After
    fun tearDown() = server.stop(0)

    @Test
    fun bindPhoneSendsJsonAndStoresTheData() {
        answer = """{"code":200,"message":"ok","data":{"mobile":"5550100","code":"1234"}}"""
        val viewModel = MeViewModel()
        viewModel.bindPhone("5550100", "1234")
        val end = System.currentTimeMillis() + 5000
        // bindPhone delivers its result through LiveData on the main looper, so the loop idles
        // that looper until a value appears or five seconds pass.
        while (viewModel.liveData.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals("5550100", viewModel.liveData.value?.mobile)
        // limit = 3 keeps any spaces inside the JSON body in the third part. single fails if more
        // than one request was sent.
        val (method, path, body) = received.single().split(" ", limit = 3)
        assertEquals("POST /rich/bind/phone", "$method $path")
        val json = JSONObject(body)
        assertEquals("5550100", json.getString("mobile"))
        assertEquals("1234", json.getString("code"))
    }

    @Test
    fun serverCodeReachesTheCallerAsTheAppsException() {
        // Code 1005 in the body must come out as ExchangeMissPaymentInformationException carrying
        // the server's message.
        answer = """{"code":1005,"message":"no pay account","data":null}"""
        try {
            runBlocking {
                PutIntegerRequest("user/pay/info/create", null, PayInfoBodyInitializer(JSONObject().put("payType", 2))).execute()
            }
            fail("no exception")
        } catch (e: ExchangeMissPaymentInformationException) {
            assertEquals("no pay account", e.message)
        }
        // The PayInfoBodyInitializer content goes out as the JSON body of a PUT.
        assertEquals("PUT /rich/user/pay/info/create {\"payType\":2}", received.single())
    }

    @Test
    fun tokenRefusedEndsTheSession() {
        // Code 401 must both throw LogoutException and post exactly one TokenInvalidEvent.
        answer = """{"code":401,"message":"token invalid","data":null}"""
        val events = mutableListOf<TokenInvalidEvent>()
        val subscriber = object {
            // With the default thread mode, the event is handled on whichever thread posts it.
            @Subscribe
            fun onEvent(event: TokenInvalidEvent) {
                events += event
            }
        }
        EventBus.getDefault().register(subscriber)
        try {
            runBlocking { PutIntegerRequest("user/pay/info/create", null, null).execute() }
            fail("no exception")
        } catch (e: LogoutException) {
            assertEquals("token invalid", e.message)
        } finally {
            // Unregistering in finally keeps this subscriber out of later tests that share the
            // default EventBus.
            EventBus.getDefault().unregister(subscriber)
        }
        assertEquals(1, events.size)
    }
}
