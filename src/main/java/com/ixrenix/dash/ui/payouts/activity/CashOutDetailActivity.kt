/*
 * Shows the cash-out amounts for one payout method, the user's point balance and a button that
 * starts the cash-out. initData attaches the view model observers first, then asks for point info
 * and the exchange list. When the list arrives, its first entry fills the description and sets the
 * banner and amount fields, which the cash-out button and analytics read later. If a phone number
 * is required and none is stored, the button opens a binding popup; the BindPhoneEvent it leads to
 * sends a user update, and an ExchangeSucEvent reloads the balance.
 */
package com.ixrenix.dash.ui.payouts.activity

import android.graphics.Color
import android.os.Build
import android.text.Html
import android.view.View
import androidx.activity.viewModels
import app.analytics.AnalyticsEvent
import app.analytics.AppConfig
import app.analytics.TrackField
import com.ixrenix.dash.R
import com.ixrenix.dash.base.BaseActivity
import app.binding2.ActivityCashOutDetailBinding
import app.binding2.TabCashOutBinding
import com.ixrenix.dash.model.ExchangeBean
import com.ixrenix.dash.model.UserBean
import com.ixrenix.dash.model.event.BindPhoneEvent
import com.ixrenix.dash.model.event.ExchangeSucEvent
import com.ixrenix.dash.ui.pop.BindPhonePop
import com.ixrenix.dash.ui.pop.LoadingDialog
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.serialize.intent.bundle
import app.log.Logger
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util.AssetUtils
import app.util.EventUtils
import app.util.GroupJumper
import app.util.MMKVUtils
import app.util.MoneyFormat
import app.agent.coroutine.ExchangeDetailViewModel
import window.WindowUtils

class CashOutDetailActivity : BaseActivity<ActivityCashOutDetailBinding>() {

    /**
     * Created on the first showLoading call and reused after that; hideLoading does nothing while
     * it is still null.
     */
    private var loadingDialog: LoadingDialog? = null

    private val viewModel by viewModels<ExchangeDetailViewModel>()

    // Values passed in through the launching intent's extras
    private var payOrderParamsType: String by bundle("")
    /**
     * Read from the launching intent's "exchange_type_id" extra, or 0 when the extra is absent.
     */
    private var typeId: Int by bundle(0, "exchange_type_id")
    private var source: String by bundle("", "withdraw_source")
    /**
     * banner and amount hold the values of the bean last passed to showExchange. They stay empty
     * until the list arrives, so an earlier button tap sends an empty banner.
     */
    private var banner = ""
    private var amount = ""

    override fun createBinding(): ActivityCashOutDetailBinding {
        return ActivityCashOutDetailBinding.inflate(layoutInflater)
    }

    private fun showExchange(bean: ExchangeBean) {
        banner = bean.banner
        // The two-argument fromHtml exists only from API 24 (N); older devices use the
        // one-argument form.
        binding.description.text =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                bean.outline,
                Html.FROM_HTML_MODE_LEGACY
            ) else {
                Html.fromHtml(bean.outline)
            }
        amount = bean.amount
        // Logged on every call, including the automatic one for the first list item, so loading
        // the page also records a click_ action.
        EventUtils.trackEvent(
            AnalyticsEvent.ITEM_DETAIL_PAGE_ACTION,
            TrackField.TYPE to source,
            TrackField.ACTION to ("click_" + bean.amount)
        )
    }

    private fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
        }
        loadingDialog?.showPopupWindow()
    }

    override fun initView() {
        WindowUtils.setStatusBar(this, Color.parseColor("#FFFFFF"), true)
        binding.pagContent.setPath(AssetUtils.getFloatTgPagUri())
        binding.pagContent.setRepeatCount(-1)
        binding.backIcon.setOnClickListener { onBackPressed() }
        binding.cashOutButton.setOnClickListener {
            // Ask for a phone number before cashing out when none is bound yet
            if (MMKVUtils.mobile.isEmpty() && AppConfig.checkWithdrawPhoneNumber) {
                BindPhonePop(this).showPopupWindow()
                EventUtils.trackEvent(
                    AnalyticsEvent.ITEM_DETAIL_PAGE_ACTION,
                    TrackField.AMOUNT_RESULT to (source + "_" + amount + "_phone_popup")
                )
            } else {
                // Else on to the pay account of this method (typeId), for the amount selected
                viewModel.checkPayAccount(source, typeId, payOrderParamsType, banner, this)
            }
        }

        binding.tabRecycler.setup {
            addType<ExchangeBean>(R.layout.tab_cash_out)
            onBind {
                val bean = getModel<ExchangeBean>()
                val binding: TabCashOutBinding = getBinding()
                binding.tvPrice.text = bean.currencySymbol + bean.amount
                binding.itemBg.isSelected = bean.isSelect
                binding.tvPoints.text = bean.points.toString()
                // This sets the activity's title view, not the row, and every row bind overwrites
                // it, so it shows the type of the row bound most recently.
                this@CashOutDetailActivity.binding.typeName.text = bean.type
            }
            onClick(R.id.itemBg) {
                val bean = getModel<ExchangeBean>()
                // Only ExchangeBean is registered with this adapter, so the cast holds. Clearing
                // every flag keeps at most one row selected.
                for (temp in models!!) {
                    (temp as ExchangeBean).isSelect = false
                }
                bean.isSelect = true
                viewModel.applyExchange(bean)
                // Rebinds every row so the background of the row that was selected before loses
                // its selected state.
                notifyDataSetChanged()
                showExchange(bean)
            }
        }
        EventUtils.trackEvent(
            AnalyticsEvent.ITEM_DETAIL_PAGE_VIEW,
            TrackField.TYPE to source,
            TrackField.SHOW to "item_page",
            TrackField.SOURCE to source
        )
        binding.pagContent.setOnClickListener {
            EventUtils.trackEvent(
                AnalyticsEvent.ITEM_DETAIL_PAGE_ACTION,
                TrackField.ACTION to "click_group"
            )
            GroupJumper.openGroupLink(
                this,
                if (AppConfig.alreadyWithdraw) AppConfig.tg_group_first else AppConfig.tg_group_second
            )
        }
    }

    override fun onBackPressed() {
        EventUtils.trackEvent(
            AnalyticsEvent.ITEM_DETAIL_PAGE_ACTION,
            TrackField.TYPE to source,
            TrackField.ACTION to "click_close"
        )
        finish()
    }

    private fun hideLoading() {
        if (loadingDialog != null) {
            loadingDialog!!.dismiss(false)
        }
    }

    override fun initData() {
        // The !! throws if the view model ever posts null.
        viewModel.getLoadingLiveData().observe(this) { aBoolean ->
            if (aBoolean!!) {
                showLoading()
            } else {
                hideLoading()
            }
        }

        // The empty handler only shows the refreshing state. It lasts until showContent is called
        // by the list or user-info observer.
        binding.refreshLayout.onRefresh {}.autoRefresh()

        viewModel.getExchangeListLiveData().observe(this) { exchangeBeans ->
            binding.cashOutButton.visibility = View.VISIBLE
            binding.refreshLayout.showContent()
            binding.tabRecycler.models = exchangeBeans
            // Throws IndexOutOfBounds if the view model posts an empty list.
            showExchange(exchangeBeans[0])
        }

        viewModel.getUserInfoLiveData().observe(this) { userBean ->
            Logger.info("upload mobile success")
            // Stores the returned mobile, so later button taps skip the phone popup.
            MMKVUtils.mobile = userBean!!.mobile
            binding.refreshLayout.showContent()
        }

        viewModel.getPointInfoLiveData().observe(this) { pointInfo ->
            binding.balance.text =
                pointInfo!!.currency + MoneyFormat.passThrough(pointInfo.money) + "≈"
            binding.balancePoints.text =
                MoneyFormat.formatNumber(pointInfo.balance.toString())
        }
        viewModel.getPointInfo()
        viewModel.getExchangeDetail(typeId, payOrderParamsType)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BindPhoneEvent) {
        val user = UserBean()
        user.id = MMKVUtils.userId
        user.sex = MMKVUtils.sex
        user.nickname = MMKVUtils.nickname
        user.avatar = MMKVUtils.avatar
        user.mobile = event.mobile
        // This replaces the refresh handler, so any later pull-to-refresh sends the same user
        // update again.
        binding.refreshLayout.onRefresh { viewModel.updateUserInfo(user) }.autoRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ExchangeSucEvent) {
        viewModel.getPointInfo()
    }

    override fun onStart() {
        super.onStart()
        // Together with onStop, this runs the animation only while the activity is visible.
        binding.pagContent.play()
    }

    override fun onStop() {
        super.onStop()
        binding.pagContent.pause()
    }
}
