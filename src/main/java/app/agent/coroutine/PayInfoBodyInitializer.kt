/*
 * Request body block that sends the prepared JSONObject as the JSON body of a BodyRequest.
 */
package app.agent.coroutine

import com.drake.net.request.BodyRequest
import org.json.JSONObject

class PayInfoBodyInitializer(private val body: JSONObject) : (BodyRequest) -> Unit {
    override fun invoke(builder: BodyRequest) {
        builder.json(body)
    }
}
