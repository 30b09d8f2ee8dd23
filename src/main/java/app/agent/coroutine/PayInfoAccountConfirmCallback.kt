/*
 * Callback that takes the confirmed account parameters and runs CheckPayAccountCoroutine in a
 * network scope of the view model. LoadingResetCallback is attached as the finally step, so the
 * loading flag is cleared on success, error or cancellation.
 */
package app.agent.coroutine

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.scopeNetLife
import com.ixrenix.dash.model.PayOrderParamsTypeBean

class PayInfoAccountConfirmCallback(
    private val viewModel: ExchangeDetailViewModel,
    private val payType: Int,
    private val activity: FragmentActivity,
    private val accountName: String
) : (List<PayOrderParamsTypeBean>) -> Unit {
    override fun invoke(accountInfo: List<PayOrderParamsTypeBean>) {
        viewModel.scopeNetLife {
            CheckPayAccountCoroutine(viewModel, accountInfo, payType, activity, accountName).execute(this)
        }.`finally`(LoadingResetCallback(viewModel))
    }
}
