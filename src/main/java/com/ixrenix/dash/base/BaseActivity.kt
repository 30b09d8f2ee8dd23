/*
 * Base activity that inflates a ViewBinding through createBinding, sets its root as content, then
 * runs initView and initData in that order. After setup it joins the default EventBus, unless a
 * subclass opts out, and leaves it in onDestroy. A TokenInvalidEvent then finishes every activity
 * still registered. The remaining methods show popups or one reused alert dialog. The base context
 * is passed through ContextHelper.wrap before it is attached.
 */
package com.ixrenix.dash.base

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.ixrenix.dash.model.event.TokenInvalidEvent
import com.ixrenix.dash.ui.pop.AgentPrivilegesPop
import com.ixrenix.dash.ui.pop.CompleteFirstOfferPop
import com.ixrenix.dash.ui.pop.InviteSucMessagePop
import com.ixrenix.dash.ui.pop.RewardCoinsOfferPop
import com.ixrenix.dash.ui.pop.RewardCoinsPop
import com.ixrenix.dash.ui.pop.WithdrawSucPop
import helper.ContextHelper
import app.log.Logger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {
    /**
     * Assigned in onCreate before initView runs, so reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    var withdrawSucPop: WithdrawSucPop? = null

    var inviteSucMessagePop: InviteSucMessagePop? = null

    /**
     * Built on first use and then reused, so each activity has at most one message dialog.
     */
    val alertDialog: AlertDialog by lazy { AlertDialog.Builder(this).create() }

    abstract fun createBinding(): VB
    abstract fun initView()
    abstract fun initData()
    /**
     * onCreate and onDestroy both check this, so it must return the same value at both times or
     * register and unregister fall out of step.
     */
    open fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createBinding()
        setContentView(binding.root)
        initView()
        initData()
        // Registration comes after initView and initData, so events posted during those calls do
        // not reach this activity.
        if (isEventBusEnabled()) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isEventBusEnabled()) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Delivered on the main thread to every registered activity, and each one finishes itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: TokenInvalidEvent) {
        Logger.log("401 关闭所有activity=${this.javaClass}")
        finish()
    }

    private companion object {
        fun showMessageDialog(activity: BaseActivity<*>, msg: String) {
            // A message that arrives while the dialog is showing is dropped, not queued.
            if (!activity.alertDialog.isShowing) {
                activity.alertDialog.setMessage(msg)
                activity.alertDialog.show()
            }
        }
    }

    fun showMessage(msg: String) {
        // Posting to the main looper lets showMessage be called from any thread.
        Handler(Looper.getMainLooper()).post { showMessageDialog(this, msg) }
    }

    fun showRewardCoinsPop(coins: String) {
        // If coins is not an integer, toInt throws a NumberFormatException that is not caught
        // here.
        RewardCoinsPop(this, coins.toInt()).showPopupWindow()
    }

    fun showOfferPop(coins: String, taskId: String, taskName: String, isMissionInviteFriendTask: Boolean) {
        // Any exception, such as a non-numeric taskId or coins, is swallowed and no popup appears.
        try {
            if (isMissionInviteFriendTask) {
                CompleteFirstOfferPop(
                    this,
                    coins,
                    taskId.toInt(),
                    taskName,
                ).showPopupWindow()
            } else {
                RewardCoinsOfferPop(
                    this,
                    coins.toInt(),
                    taskId.toInt(),
                    taskName,
                    0,
                    0
                ) {

                }.showPopupWindow()
            }
        } catch (e: Exception){

        }
    }

    fun showInviteSuccessPop(
        invitedUserId: String,
        invitedRewardCoins: String,
        invitedUserCount: String
    ) {
        // The count is passed before the reward coins, which is the reverse of this method's
        // parameter order.
        inviteSucMessagePop = InviteSucMessagePop(this, invitedUserId, invitedUserCount, invitedRewardCoins)
        inviteSucMessagePop?.showPopupWindow()
    }

    fun showAgentPrivilegesPop(source :String, reason :String) {
        AgentPrivilegesPop(this, source, reason).showPopupWindow()
    }

    fun showWithdrawSuccessPop(amount: String) {
        withdrawSucPop = WithdrawSucPop(this, amount)
        withdrawSucPop?.showPopupWindow()
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(ContextHelper.wrap(newBase))
    }
}
