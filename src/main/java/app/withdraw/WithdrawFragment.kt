/*
 * Shows the cash-out screen, where the user picks a payout method and an amount tier and submits a
 * withdrawal. When the payout method list arrives, the first method's id goes into selectedId and
 * withdrawModel is asked for that method's tiers, which fill the amount grid with a full-width
 * footer. Taps on a method or a tier change the isSelect flags and call withdrawModel again. The
 * cash-out button either opens the phone-binding popup or passes selectedId and the selected tier
 * to checkPayAccount. EventBus events, registered in initData and unregistered in onDestroyView,
 * update the balance, close popups, show the finger guide and trigger refetches.
 */
package app.withdraw

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.agent.coroutine.ExchangeDetailViewModel
import app.agent.coroutine.MainViewModel
import app.analytics.AnalyticsEvent
import app.analytics.AppConfig
import app.analytics.TrackField
import app.base.BaseBindingFragment
import app.binding2.ActivityWithdrawBinding
import app.binding2.ItemCashOutWayBinding
import app.binding2.ItemWithdrawTipsBinding
import app.binding2.TabCashOutBinding
import app.log.Logger
import app.util.AppUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.blankj.utilcode.util.SizeUtils
import app.util.AssetUtils
import app.util.EventUtils
import app.util.MMKVUtils
import app.util.MoneyFormat
import app.view.debounceClick
import com.ixrenix.dash.R
import com.ixrenix.dash.model.ExchangeBean
import com.ixrenix.dash.model.FooterBean
import com.ixrenix.dash.model.event.CloseWithdrawShowingPopEvent
import com.ixrenix.dash.model.event.ExchangeSucEvent
import com.ixrenix.dash.model.event.RefreshAFConvertStateEvent
import com.ixrenix.dash.model.event.RefreshWithdrawEvent
import com.ixrenix.dash.model.event.ShowExchangeFingerEvent
import com.ixrenix.dash.model.event.UpdatePointEvent
import com.ixrenix.dash.ui.payouts.activity.WithdrawPayInfoActivity
import com.ixrenix.dash.ui.payouts.activity.WithdrawRecordActivity
import com.ixrenix.dash.ui.pop.BindPhonePop
import com.ixrenix.dash.ui.pop.LoadingDialog
import com.ixrenix.dash.ui.pop.WithdrawRewardPop
import com.ixrenix.dash.ui.viewmodel.PayoutsViewModel
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.serialize.intent.bundle
import com.drake.serialize.intent.openActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.libpag.PAGView
import kotlin.jvm.JvmStatic

class WithdrawFragment : BaseBindingFragment<ActivityWithdrawBinding>(R.layout.activity_withdraw) {
    /**
     * Cancelled and cleared whenever a new tier list arrives and when the view is destroyed, so no
     * timer outlives the list or the view.
     */
    private var countDownTimer: CountDownTimer? = null
    private val payoutModel by viewModels<PayoutsViewModel>()
    private val withdrawModel by viewModels<ExchangeDetailViewModel>()
    /**
     * Scoped to the host activity, so the point balance is shared with other screens; the other
     * two models belong to this fragment alone.
     */
    private val pointModel by activityViewModels<MainViewModel>()

    companion object {
        // Only the "back" flag is put into the arguments here; source and playAnimation read other
        // keys of the same arguments bundle and fall back to their defaults when those keys are
        // absent.
        @JvmStatic
        fun createFragment(back: Boolean): Fragment {
            val withdrawFragment =
                WithdrawFragment()
            val bundle = Bundle()
            bundle.putBoolean("back", back)
            withdrawFragment.arguments = bundle
            return withdrawFragment
        }
    }

    /**
     * Sent unchanged to checkPayAccount when the cash-out button is pressed; it is empty unless
     * "withdraw_source" is in the arguments.
     */
    private var source by bundle("", "withdraw_source")
    private var playAnimation by bundle(false, "withdraw_animation")
    private var loadingDialog: LoadingDialog? = null

    override fun createBinding(view: View): ActivityWithdrawBinding =
        ActivityWithdrawBinding.bind(view)

    /**
     * Configures the header by launch mode, builds the two lists and wires the buttons; data
     * loading and observers are started in initData.
     */
    override fun initView() {
        // Only the back variant requests point info itself; otherwise the balance shows whatever
        // the activity-scoped model emits. Without arguments neither branch runs and the header
        // keeps its layout defaults.
        when (arguments?.getBoolean("back")) {
            true -> {
                binding.ivBack.isVisible = true
                binding.ivBack.setOnClickListener {
                    onBackClicked(it)
                }
                binding.titleSpace.isVisible = false
                pointModel.loadPointInfo()
            }
            false -> {
                binding.ivBack.isVisible = false
                binding.titleSpace.isVisible = true
            }
            null -> {}
        }

        binding.ivPayInfo.setOnClickListener {
            onPayInfoClicked(it)
        }
        // The amount grid has three columns of ExchangeBean tiles, plus a FooterBean footer row
        // that holds the tips text.
        binding.recyclerAmount.grid(3).setup {
            addType<ExchangeBean>(R.layout.tab_cash_out)
            addType<FooterBean>(R.layout.item_withdraw_tips)
            onBind {
                // the footer row (item_withdraw_tips) shows its text and has no tile to size
                if (itemViewType != R.layout.tab_cash_out) {
                    getBinding<ItemWithdrawTipsBinding>().tvDes.text = getModel<FooterBean>().des
                    return@onBind
                }
                val bean = getModel<ExchangeBean>()
                val tile = getBinding<TabCashOutBinding>()
                tile.tvPrice.text = bean.currencySymbol + bean.amount
                tile.tvPoints.text = bean.points.toString()
                tile.itemBg.isSelected = bean.isSelect
                // Three tiles share the screen width less 35dp, with an aspect ratio of 104:85.
                // For example, a 1080px screen at density 3 gives (1080 - 105) / 3 = 325px wide
                // and 325 * 85 / 104 = 265px high, using integer division.
                getBinding<TabCashOutBinding>().itemBg.updateLayoutParams<LinearLayout.LayoutParams> {
                    this.width =
                        (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(35f)) / 3
                    this.height = this.width * 85 / 104
                }
            }
            // Clears the flag on every tier, then flags only the tapped one, so exactly one tier
            // is selected. applyExchange tells the model, and a full redraw refreshes the selected
            // background of every tile.
            onClick(R.id.itemBg) {
                val model = getModel<ExchangeBean>()
                models?.forEach { item -> (item as? ExchangeBean)?.isSelect = false }
                model.isSelect = true
                withdrawModel.applyExchange(model)
                notifyDataSetChanged()
            }
        }
        // the footer (placed after the models) spans the whole row
        (binding.recyclerAmount.layoutManager as GridLayoutManager).spanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {
                // The footer sits right after the models, so its position equals the model count.
                // With 6 tiers, position 6 gets all 3 spans and positions 0 to 5 get 1 each. If
                // models is null the comparison is never true.
                override fun getSpanSize(position: Int): Int {
                    return if (binding.recyclerAmount.models?.size == position) {
                        3
                    } else {
                        1
                    }
                }
            }
        binding.recycler.setup {
            addType<ExchangeBean>(R.layout.item_cash_out_way)
                .apply {
                    onBind {
                        // the method's logo, and the mark of the selected one (as on the pay info screen)
                        val method = getModel<ExchangeBean>()
                        Glide.with(this@WithdrawFragment).load(method.itemIcon).into(getBinding<ItemCashOutWayBinding>().ivPic)
                        // The highlight follows selectedId, not the isSelect flag, so it matches
                        // whichever method last had its details requested.
                        getBinding<ItemCashOutWayBinding>().cardView.isSelected = method.id == selectedId
                        // About 8/34 of the screen width less 30dp, with an aspect ratio of
                        // 102:82. On a 1080px screen at density 3 this is 990 * 8 / 34 = 232px
                        // wide and 232 * 82 / 102 = 186px high.
                        getBinding<ItemCashOutWayBinding>().ivPic.updateLayoutParams<FrameLayout.LayoutParams> {
                            this.width =
                                (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30f)) * 8 / 34
                            this.height = this.width * 82 / 102
                        }
                    }
                }
            onClick(R.id.iv_pic) {
                val model = getModel<ExchangeBean>()
                // Marks only the tapped payout method as selected, by equality with the tapped
                // model. The pay-info screen and submitSelectedExchange later read this flag from
                // payoutList.
                payoutModel.payoutList.value?.forEach { it.isSelect = it == model }
                notifyDataSetChanged()
                // Set after the redraw is requested; the rows are bound later, so they still
                // compare against the new id.
                selectedId = model.id
                withdrawModel.getExchangeDetail(
                    model.id,
                    model.payOrderParamsType
                )
            }
        }
        // Pressing cash-out hides the finger guide first, so it stops even when the phone popup is
        // shown instead.
        binding.btnCashOut.debounceClick {
                hideFingerGuide()
                EventUtils.instance.trackEvent(
                    AnalyticsEvent.PAYOUT_TAB_ACTION,
                    TrackField.ACTION to "click_withdraw"
                )
                // The phone is required only when no mobile number is stored and the remote config
                // asks for one. The tracked value combines the tier's type and amount, for example
                // "1_500_phone_popup" for type 1 and amount 500.
                if (MMKVUtils.mobile
                        .isEmpty() && AppConfig.checkWithdrawPhoneNumber
                ) {// 兑换需要手机号，并弹出手机号弹窗
                    BindPhonePop(requireContext()).showPopupWindow()
                    // 打点
                    withdrawModel.getSelectedExchange()?.let {
                        EventUtils.instance.trackEvent(
                            AnalyticsEvent.PAYOUT_TAB_ACTION,
                            TrackField.AMOUNT_RESULT to ("${it.type}_${it.amount}_phone_popup")
                        )
                    }
                } else {
                    // If no tier is selected, the press only does the tracking.
                    withdrawModel.getSelectedExchange()?.let {
                        withdrawModel.checkPayAccount(
                            source,
                            selectedId,
                            it.payOrderParamsType,
                            it.banner,
                            requireActivity()
                        )
                    }
                }
        }

        binding.tvHistory.setOnClickListener {
            onRecordClicked(it)
        }

    }

    /**
     * Called from initData. Every observer is tied to viewLifecycleOwner, so the observers stop
     * when the view is destroyed.
     */
    @SuppressLint("SetTextI18n")
    private fun observeData() {
        withdrawModel.getLoadingLiveData().observe(viewLifecycleOwner) {
            if (it) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        }
        // Each new method list resets the choice to its first entry and reloads that entry's
        // tiers. An empty list only clears the method row and leaves selectedId as it was.
        payoutModel.payoutList.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                selectedId = it[0].id
                withdrawModel.getExchangeDetail(
                    it[0].id,
                    it[0].payOrderParamsType
                )
            }
            binding.recycler.models = it
        }
        // Each tier list ends the pull-to-refresh spinner and shows the cash-out button. The first
        // tier is preselected before the list is bound, so the grid and getSelectedExchange start
        // from the same choice.
        withdrawModel.getExchangeListLiveData().observe(viewLifecycleOwner) {
            binding.refreshLayout.isRefreshing = false
            binding.btnCashOut.isVisible = true
            it.firstOrNull()?.isSelect = true
            countDownTimer?.cancel()
            countDownTimer = null
            binding.recyclerAmount.models = it
            // clearFooter before addFooter keeps a single footer across refreshes; its text is the
            // first tier's outline. An empty list leaves the footer untouched.
            binding.recyclerAmount.bindingAdapter.let { ba ->
                if (it.isNotEmpty()) {
                    ba.clearFooter()
                    ba.addFooter(FooterBean(it[0].outline))
                }
            }
        }
        // Every balance emission updates both labels and also sends a page-show event with the raw
        // balance and money values.
        pointModel.point.observe(viewLifecycleOwner) {
            binding.tvPoints.text = MoneyFormat.formatNumber(it.balance.toString())
            binding.tvBalance.text = it.currency + MoneyFormat.passThrough(it.money)
            EventUtils.instance.trackEvent(
                AnalyticsEvent.PAGE_SHOW,
                TrackField.NAME to "withdraw",
                TrackField.AMOUNT to MoneyFormat.passThrough(it.balance.toString()),
                TrackField.AMOUNT_REDEEM_AVI to MoneyFormat.passThrough(it.money),
            )
        }
    }

    /**
     * Runs only when a positive points-back ratio is stored. The container is emptied before the
     * new PAGView is added, so repeated calls keep a single animation.
     */
    override fun showRewardBanner() {
        if (MMKVUtils.withdrawPointsBackRatio > 0) {
            val pagView = PAGView(requireContext())
            binding.pagViewWithdrawalRewardContainer.removeAllViews()
            binding.pagViewWithdrawalRewardContainer.addView(pagView)
            pagView.setRepeatCount(0)
            pagView.path = AssetUtils.getWithdrawalRewardPagUri()
            pagView.play()
            binding.pagViewWithdrawalRewardContainer.setOnClickListener { onRewardClicked(it) }
        }
    }

    /**
     * Registers with EventBus before anything else, so sticky events posted earlier are delivered
     * to this fragment. The spinner is set on by hand because the first load is not started by a
     * pull.
     */
    override fun initData() {
        EventBus.getDefault().register(this)
        observeData()
        payoutModel.getPayouts()
        binding.refreshLayout.isRefreshing = true
        binding.refreshLayout.setOnRefreshListener {
            onRefreshTriggered()
        }
        // The coin animation and sound run only when the arguments ask for them under
        // "withdraw_animation".
        if (playAnimation) {
            AppUtils.playSound(requireContext(), R.raw.receive_point1)
            binding.pagViewCoinsContent.isVisible = true
            binding.pagViewCoinsContent.path = AssetUtils.getCoinPiaoFeiPagUri()
            binding.pagViewCoinsContent.play()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        countDownTimer?.cancel()
        countDownTimer = null
        // Pairs with the register in initData; the view-bound handlers below then stop receiving
        // events once the view is gone.
        EventBus.getDefault().unregister(this)
    }

    /**
     * The id of the payout method whose tiers were last requested. It is written by the list
     * observer and by method taps, and read by the method rows and the cash-out call.
     */
    private var selectedId = 0

    /**
     * Updates the same labels as the point observer but sends no tracking; a null point is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    fun onMessageEvent(event: UpdatePointEvent) {
        event.point?.let {
            binding.tvBalance.text = it.currency + MoneyFormat.passThrough(it.money)
            binding.tvPoints.text = MoneyFormat.formatNumber(it.balance.toString())
        }
    }

    /**
     * The finger animation is loaded from the assets on each call and is stopped only by
     * hideFingerGuide.
     */
    private fun showFingerGuide() {
        binding.pagViewFinger.isVisible = true
        binding.pagViewFinger.setRepeatCount(-1)
        binding.pagViewFinger.path = "assets://finger.pag"
        binding.pagViewFinger.play()
    }

    private fun hideFingerGuide() {
        binding.pagViewFinger.pause()
        binding.pagViewFinger.isVisible = false
    }

    /**
     * The popups themselves are held by withdrawModel.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CloseWithdrawShowingPopEvent) {
        // 关闭所有打开的弹窗
        withdrawModel.dismissPopups()
    }


    /**
     * Used for refresh, exchange success and the refresh event. With no methods shown, it
     * refetches the method list, whose observer then reloads the tiers; otherwise it reloads the
     * tiers for the method flagged isSelect in payoutList.
     */
    private fun submitSelectedExchange() {
        if (binding.recycler.models.isNullOrEmpty()) {
            payoutModel.getPayouts()
        } else {
            // Only method taps set the flag, so before the first tap this finds nothing and no
            // tier request is made.
            val be =
                payoutModel.payoutList.value?.find { exchangeBean -> exchangeBean.isSelect }
            be?.let {
                withdrawModel.getExchangeDetail(
                    it.id,
                    it.payOrderParamsType
                )
            }
        }
    }

    /**
     * Sticky, so a guide request posted before this fragment registered still shows the guide once
     * the fragment registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ShowExchangeFingerEvent) {
        showFingerGuide()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshWithdrawEvent) {
        submitSelectedExchange()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ExchangeSucEvent) {
        submitSelectedExchange()
    }

    /**
     * Sticky as well. Apart from logging, it acts only when both the review flag and the
     * attribution flag are set, and then it refetches the payout methods.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshAFConvertStateEvent) {
        Logger.logEvent("RefreshAFConvertStateEvent_withdraw")
        MMKVUtils.run {
            if (isInReview && isRicherAttribution) {
                payoutModel.getPayouts()
            }
        }
    }

    private fun dismissLoadingDialog() {
        loadingDialog?.dismiss(false)
    }

    /**
     * The dialog is created once and reused, so repeated loading signals do not stack dialogs.
     */
    private fun showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
        }
        loadingDialog?.showPopupWindow()
    }

    private fun onRefreshTriggered() = submitSelectedExchange()

    private fun onBackClicked(view: View) = requireActivity().onBackPressed()

    private fun onPayInfoClicked(view: View) {
        EventUtils.instance.trackEvent(
            AnalyticsEvent.PAYOUT_TAB_ACTION,
            TrackField.ACTION to "click_payinfo"
        )
        // Passes the current method list, with its isSelect flags, under "payment"; this value is
        // null if the methods have not loaded yet.
        openActivity<WithdrawPayInfoActivity>(
            "payment" to payoutModel.payoutList.value
        )
    }

    private fun onRecordClicked(view: View) {
        EventUtils.instance.trackEvent(
            AnalyticsEvent.WITHDRAW_PAGE_ACTION,
            TrackField.ACTION to "click_record"
        )
        openActivity<WithdrawRecordActivity>()
    }

    private fun onRewardClicked(view: View) = WithdrawRewardPop(requireContext()).showPopupWindow()

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

}
