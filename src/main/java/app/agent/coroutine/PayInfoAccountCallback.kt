/*
 * Callback that passes the collected account parameters to viewModel.createAccount. It adds the
 * account name, pay type and activity captured at construction.
 */
package app.agent.coroutine

import androidx.fragment.app.FragmentActivity
import com.ixrenix.dash.model.PayOrderParamsTypeBean

class PayInfoAccountCallback(
    private val viewModel: ExchangeDetailViewModel,
    private val accountName: String,
    private val payType: Int,
    private val activity: FragmentActivity
) : (List<PayOrderParamsTypeBean>) -> Unit {
    override fun invoke(account: List<PayOrderParamsTypeBean>) {
        viewModel.createAccount(accountName, payType, account, activity)
    }
}
