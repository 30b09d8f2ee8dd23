package app.net

import app.util.RsaUtil
import okhttp3.Response
import org.json.JSONObject
import com.drake.net.interceptor.LogRecordInterceptor

class ResponseDecryptor(enabled: Boolean) : LogRecordInterceptor(enabled) {
    override fun getResponseBody(response: Response): String {
        val content = super.getResponseBody(response)
        try {
            val jsonObject = JSONObject(content)
            val data = jsonObject.getString("data")
            RsaUtil.decryptByDefaultPublicKey(data)
        } catch (e: java.lang.Exception) {
        }
        // The body from super.getResponseBody is always returned as is; a body that is not JSON or has no "data"
        // string ends in the empty catch.
        return content!!
    }
}
