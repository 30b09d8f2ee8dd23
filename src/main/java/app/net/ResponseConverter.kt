package app.net

import android.content.Intent
import app.analytics.AppConstants
import app.analytics.ExtraKeys
import com.ixrenix.dash.APP
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.ResponseException
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.ixrenix.dash.http.error.BlackException
import com.ixrenix.dash.http.error.ExchangeCoinsNotEnoughException
import com.ixrenix.dash.http.error.ExchangeErrorToastException
import com.ixrenix.dash.http.error.ExchangeMissPaymentInformationException
import com.ixrenix.dash.http.error.LogoutException
import com.ixrenix.dash.http.error.NotCompleteOfferException
import com.ixrenix.dash.http.error.OfferInvalidException
import com.ixrenix.dash.model.BaseResult
import com.ixrenix.dash.model.event.TokenInvalidEvent
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import java.lang.reflect.Type
import java.util.Collections

/**
 * 解析服务器返回的 BaseResult
 *
 * code 200 gives `data` converted to the wanted type; 401 is a LogoutException, and the first one for
 * a token ends the session (TokenInvalidEvent, the login screen); the other codes become the
 * exceptions the screens catch.
 */
class ResponseConverter : NetConverter {

    private val gson = Gson()

    /** The tokens (Authorization headers) the server has refused, each of which has ended the session. */
    private val refusedTokens: MutableSet<String?> = Collections.synchronizedSet(HashSet())

    override fun <R> onConvert(succeed: Type, response: Response): R? {
        // A non-2xx status fails before the body is read; the HTTP code becomes the tag.
        if (!response.isSuccessful) throw ResponseException(response, response.message, tag = response.code)
        // string() consumes the body, so it can be read only once.
        val body = response.body?.string() ?: throw ConvertException(response, "The response has no body")
        // data stays a JsonElement so it is converted to the wanted type only once the code is
        // known.
        val result: BaseResult<JsonElement> =
            gson.fromJson(body, TypeToken.getParameterized(BaseResult::class.java, JsonElement::class.java).type)
        val message = result.message
        when (result.code) {
            200 -> {
                val data = result.data
                // A 200 with missing or JSON-null data yields null, not an exception.
                if (data == null || data.isJsonNull) return null
                // A String is wanted as it stands, also when the server sends an object or a list.
                @Suppress("UNCHECKED_CAST")
                if (succeed == String::class.java && !data.isJsonPrimitive) return data.toString() as R
                // A primitive data for a wanted String also goes through here, e.g. "abc" comes
                // back as abc.
                return gson.fromJson<R>(data, succeed)
            }
            401 -> {
                // The session ends once per refused token: the other requests sent with it only fail.
                if (refusedTokens.add(response.request.header("Authorization"))) {
                    EventBus.getDefault().post(TokenInvalidEvent())
                    // The open screens close on the event; the login screen (named, since it is a
                    // screen this layer does not build against) fetches the device a new token.
                    APP.context.startActivity(
                        Intent().setClassName(APP.context, "com.ixrenix.dash.ui.login.LoginActivity")
                            .putExtra(AppConstants.LOGIN_SOURCE, ExtraKeys.tokenInvalid)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                }
                // Every 401 throws, including the one that opened the login screen.
                throw LogoutException(response, message)
            }
            // Server codes 1001 to 1006 each map to their own exception type. Any other code
            // becomes a ResponseException tagged with that code.
            1001 -> throw BlackException(response, message)
            1002 -> throw OfferInvalidException(response, message)
            1003 -> throw ExchangeCoinsNotEnoughException(response, message)
            1004 -> throw ExchangeErrorToastException(response, message)
            1005 -> throw ExchangeMissPaymentInformationException(response, message)
            1006 -> throw NotCompleteOfferException(response, message)
            else -> throw ResponseException(response, message, tag = result.code)
        }
    }
}
