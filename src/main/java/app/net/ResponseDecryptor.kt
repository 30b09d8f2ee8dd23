package app.net

import app.util.RsaUtil
import okhttp3.Response
import org.json.JSONObject
import w7.a_2

class ResponseDecryptor(enabled: Boolean) : a_2(enabled) {
    override fun e(response: Response): String {
        val content = super.e(response)
        try {
            val jsonObject = JSONObject(content)
            val data = jsonObject.getString("data")
            RsaUtil.decryptByDefaultPublicKey(data)
        } catch (e: java.lang.Exception) {
        }
        // The body from super.e is always returned as is; a body that is not JSON or has no "data"
        // string ends in the empty catch.
        return content!!
    }
}
