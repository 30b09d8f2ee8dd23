/*
 * Creates a payment account on the server, then starts the exchange. The name/value params become
 * a JSON object under payInfo next to payType, which is sent by PUT on an IO coroutine. Only after
 * that call completes does viewModel.exchange run. Any exception is shown as a toast and not
 * rethrown.
 */
package app.agent.coroutine

import androidx.fragment.app.FragmentActivity
import com.ixrenix.dash.model.PayOrderParamsTypeBean
import app.net2.DeferredRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import org.json.JSONObject
import toast.ToastUtils2

class CheckPayAccountCoroutine(
    private val viewModel: ExchangeDetailViewModel,
    private val payOrderParams: List<PayOrderParamsTypeBean>,
    private val payType: Int,
    private val activity: FragmentActivity,
    private val accountName: String
) {
    suspend fun execute(scope: CoroutineScope) {
        try {
            // This posts true to the loading flag; LoadingResetCallback posts false once the scope
            // started in PayInfoAccountConfirmCallback ends.
            viewModel.getLoadingLiveData().postValue(true)
            val body = JSONObject()
            val inner = JSONObject()
            // JSONObject.put replaces an existing key, so when two params share a name the later
            // one wins.
            payOrderParams.forEach {
                inner.put(it.name,it.value)
            }
            body.put("payType", payType)
            body.put("payInfo", inner)
            // A failure inside the request is rethrown by await and handled by the catch below,
            // which skips exchange.
            DeferredRequest(scope.async(Dispatchers.IO + SupervisorJob()) {
                PutIntegerRequest("user/pay/info/create", null, PayInfoBodyInitializer(body)).execute()
            }).await()
            viewModel.exchange(activity, accountName)
        } catch (e: Exception) {
            ToastUtils2.show(e.message)
        }
    }
}
