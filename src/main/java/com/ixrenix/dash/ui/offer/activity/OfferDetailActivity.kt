/*
 * Shows one offer as a multi-type list and drives a single bottom button that starts the offer's
 * current step. The task id and an optional preloaded TaskBean come from the intent extras.
 * initData passes them to TaskDetailViewModel and requests the detail; each itemsLiveData update
 * then refreshes the list and the button. A button tap checks task status, step readiness and the
 * usage-stats and overlay permissions before it calls stepTask. Helper objects that receive this
 * activity reach its private step, timer, pop and animation state through the "Static" accessors
 * and the companion functions.
 */
package com.ixrenix.dash.ui.offer.activity

import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.app.hubert.guide.model.HighlightOptions
import com.app.hubert.guide.model.RelativeGuide
import app.analytics.AnalyticsEvent
import app.analytics.AppConfig
import app.analytics.TrackField
import android.Manifest
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.activity.viewModels
import com.ixrenix.dash.APP
import com.ixrenix.dash.R
import com.ixrenix.dash.base.BaseActivity
import com.ixrenix.dash.model.StepActionBean
import com.ixrenix.dash.model.StepBean
import com.ixrenix.dash.model.StepExpiredBean
import com.ixrenix.dash.model.StepLockBean
import com.ixrenix.dash.model.TaskBean
import com.ixrenix.dash.model.event.CompleteTaskEvent
import com.ixrenix.dash.model.event.RefreshOfferDetailEvent
import com.ixrenix.dash.ui.pop.LoadingDialog
import com.ixrenix.dash.ui.pop.RemindSystemAlterWindowPop
import com.ixrenix.dash.ui.pop.RemindUsagePop
import com.ixrenix.dash.ui.pop.RewardCoinsOfferPop
import com.ixrenix.dash.ui.pop.UnableServePop
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.bundle
import app.binding2.ActivityOfferDetailBinding
import app.log.Logger
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.libpag.PAGView
import com.hjq.permissions.XXPermissions
import toast.ToastUtils2
import app.util.AssetUtils
import app.util.EventUtils
import app.util.GroupJumper
import app.util.MMKVUtils
import app.agent.coroutine.TaskDetailViewModel

class OfferDetailActivity : BaseActivity<ActivityOfferDetailBinding>() {

    /**
     * Replaced by a new LoadingDialog each time stepLoadingLiveData turns true, so dismissLoading
     * only closes the most recent one.
     */
    var loadingDialog: LoadingDialog? = null

    /**
     * Set from outside through setCountDownTimerStatic; it is cancelled before each list refresh
     * and on back.
     */
    private var countDownTimer: CountDownTimer? = null

    private var systemAlertPop: RemindSystemAlterWindowPop? = null
    private var usagePop: RemindUsagePop? = null

    /**
     * Set only through setStepBeanStatic. onSubmitClick does nothing while it is null, and
     * goToStep asserts it is non-null, so it must be set before any path reaches goToStep.
     */
    private var stepBean: StepBean? = null

    private val viewModel by viewModels<TaskDetailViewModel>()

    /**
     * Read from the "task_id" extra, default 0. Every detail request, the initial analytics event
     * and the reward popup use this id.
     */
    private var taskIdDD: Int by bundle(0, "task_id")
    private var sourcePage: String by bundle("", "sourcePage")
    private var sourceType: String by bundle("", "sourceType")

    /**
     * Optional task passed in the intent; when present it is handed to the view model before the
     * first detail request.
     */
    private var offerDetailData: TaskBean? by bundle(null, "offer_detail")

    private var sourceTag = ""

    /**
     * These wrappers let helper classes that receive the activity (binders, click handlers,
     * callbacks) read and replace private state without it being public.
     */
    val taskIdStatic get() = taskIdDD
    fun setStepBeanStatic(step: StepBean?) { stepBean = step }
    fun getStepBeanStatic() = stepBean
    fun setCountDownTimerStatic(timer: CountDownTimer?) { countDownTimer = timer }
    fun getCountDownTimerStatic() = countDownTimer
    fun setSourceTagStatic(tag: String) { sourceTag = tag }
    fun startFingerAnimationStatic() = showFingerAnimation()
    fun hideFingerAnimationStatic() = hideFingerAnimation()

    /**
     * Same access for private members, but with the activity passed as an argument; goToStep here
     * skips the null check that onSubmitClick does before calling it.
     */
    companion object {
        fun goToStep(activity: OfferDetailActivity) = activity.goToStep()
        fun getUsagePop(activity: OfferDetailActivity) = activity.usagePop
        fun getSystemAlertPop(activity: OfferDetailActivity) = activity.systemAlertPop
        fun setSystemAlertPop(activity: OfferDetailActivity, pop: RemindSystemAlterWindowPop?) { activity.systemAlertPop = pop }
    }

    override fun initView() {
        // -1 is MATCH_PARENT, so the window fills the screen in both directions.
        window.setLayout(-1, -1)
        binding.iconImage.setOnClickListener {
            onBackPressed()
        }

        EventUtils.trackEvent(
            AnalyticsEvent.TASK_DETAIL_ENTER,
            TrackField.MODULE to "task",
            TrackField.PAGE to "task_detail",
            TrackField.EVENT_TYPE to "page_view"
        )

        binding.closeImage.setOnClickListener {
            onBackPressed()
        }

        // titleText works as the step button; its label and enabled state come from
        // updateStepButton.
        binding.titleText.setOnClickListener {
            onSubmitClick()
        }

        initAdapter()

        initJoinGroupView()

    }


    /**
     * A tap passes through these gates in order: task must be ACTIVE, a step must be set, the step
     * must be readyStart, then permissions are checked unless experienceDuration is 0. When
     * readyStart is false the tap ends silently after tracking.
     */
    private fun onSubmitClick() {

        /**
         * 如果当前任务不是ACTIVE状态，提示用户任务已过期
         */
        viewModel.getTask()?.takeIf { it.status != "ACTIVE" }?.let {
            ToastUtils2.show(getString(R.string.task_expired))
            return
        }

        // The current step status is tracked as the button click on every tap, before `stepBean`
        // is checked.
        viewModel.getStepAction()?.let {
            viewModel.trackClick(it.stepStatus.toString())
        }

        // Without a bound step nothing can start; the click has already been tracked above.
        val step = stepBean ?: return

        // 步骤准备好后，体验时长为0直接开始，否则先检查所需权限
        if (step.readyStart) {
            if (step.experienceDuration == 0) {
                goToStep()
            } else {
                // Usage-stats access is checked before the overlay. If it is missing, only its
                // reminder shows and the step does not start on this tap.
                if (!XXPermissions.isGranted(this, Manifest.permission.PACKAGE_USAGE_STATS)) {
                    usagePop = RemindUsagePop(this, AppAuthorizationCallback(this))
                    usagePop!!.showPopupWindow()
                } else {
                    if (XXPermissions.isGranted(this, Manifest.permission.SYSTEM_ALERT_WINDOW)) {
                        goToStep()
                    } else {
                        // The overlay reminder appears only while the shown count is below
                        // `floatingWindow`. After that the step starts without overlay
                        // permission.
                        if (AppConfig.floatingWindow > AppConfig.alreadyShowFloatingWindowCount) {
                            systemAlertPop =
                                RemindSystemAlterWindowPop(
                                    this,
                                    FloatAuthorizationCallback(this)
                                )
                            systemAlertPop!!.showPopupWindow()
                        } else {
                            goToStep()
                        }
                    }
                }
            }
        }
    }

    /**
     * The !! throws when stepBean is null. onSubmitClick guards against that; the companion
     * goToStep does not.
     */
    private fun goToStep() {
        /**
         * 开始步骤
         */
        viewModel.stepTask(this, stepBean!!)

    }


    private fun hideFingerAnimation() {
        binding.pagView.pause()
        binding.pagView.visibility = View.GONE
    }

    private fun showFingerAnimation() {
        // The isPlaying check keeps repeated updateStepButton calls from restarting the animation.
        if (!binding.pagView.isPlaying) {
            binding.pagView.setPath("assets://finger_1.pag")
            binding.pagView.setRepeatCount(-1)
            binding.pagView.visibility = View.VISIBLE
            binding.pagView.play()
        }
    }

    /**
     * Runs on every itemsLiveData update. A tap on the highlighted button is forwarded to
     * titleText, so it goes through onSubmitClick, and it is also tracked.
     */
    private fun showGuide() {
        NewbieGuide.with(this)
            .setLabel("guide1")
            .setOnGuideChangedListener(GuideStateListener())
            .addGuidePage(
                GuidePage.newInstance().addHighLightWithOptions(
                    this.binding.titleText, HighLight.Shape.ROUND_RECTANGLE,
                    this.resources.getDimension(R.dimen.x24dp).toInt(),
                    this.resources.getDimension(R.dimen.x6dp).toInt(),
                    HighlightOptions.Builder().setOnClickListener { _: View ->
                        binding.titleText.performClick()
                        EventUtils.trackEvent(
                            AnalyticsEvent.OFFER_GUIDE,
                            TrackField.SHOW to "offer_guide_show",
                            TrackField.ACTION to "click_btn"
                        )
                    }
                        .setRelativeGuide(
                            RelativeGuide(
                                R.layout.layout_guide_task_detail, 48, 10,
                                this.resources.getDimension(R.dimen.x42dp).toInt()
                            )
                        )
                        .build()
                )
            )
            .show()
    }

    /**
     * Each model class maps to one layout; StepBean's layout is chosen per item by
     * StepLayoutSelector. Binding and the three child-click ids are delegated to handler objects
     * built with this activity.
     */
    private fun initAdapter() {
        binding.recyclerView.setup {
            addType<TaskBean>(R.layout.item_task_detail)
            addType<StepBean>(StepLayoutSelector)
            addType<StepLockBean>(R.layout.item_offer_detail_lock)
            addType<StepExpiredBean>(R.layout.item_offer_detail_expired)
            addType<StepActionBean>(R.layout.item_offer_detail_step_action)
            onBind(BindItem(this@OfferDetailActivity))
            onClick(R.id.goToPrivacy, FeedbackClick(this@OfferDetailActivity))
            onClick(R.id.tvEarnMoreMoney, EarnMoreClickHandler(this@OfferDetailActivity))
            onClick(R.id.tvStepSubmit, StepSubmitClickHandler(this@OfferDetailActivity))
        }
    }

    /**
     * Observers are attached first. Then the source, detail flag and any preloaded task are set,
     * and only then is the detail requested for taskIdDD.
     */
    override fun initData() {
        EventUtils.trackEvent(
            AnalyticsEvent.TASK_DETAIL_LOAD,
            TrackField.SOURCE to sourcePage,
            TrackField.TYPE to sourceType,
            TrackField.ID to taskIdDD
        )
        observeViewModel()
        viewModel.setSource(sourcePage, sourceType)
        viewModel.setShowStepDetail(true)
        if (offerDetailData != null) {
            viewModel.setTask(offerDetailData)
        }
        val newOfferId = taskIdDD
        /**
         * 首次请求任务详情页面
         */
        viewModel.requestTaskDetail(newOfferId)
    }

    /**
     * Wires every view-model stream to the views, plus pull-to-refresh, which re-requests the same
     * task id.
     */
    private fun observeViewModel() {
        /**
         * 监听任务详情数据
         */
        viewModel.itemsLiveData.observe(this) { items: List<Any> ->

            Logger.d("接收任务详情页面数据")
            showGuide()
            binding.refreshLayout.isRefreshing = false

            // The timer is stopped before the button is rebuilt, so it cannot keep updating a
            // state the new data replaces.
            countDownTimer?.cancel()
            // updateStepButton reads the view model's step action, not the items passed here.
            updateStepButton()

            binding.recyclerView.models = items
        }

        /**
         * 监听下滑刷新
         */
        viewModel.loadingLiveData.observe(this) { loading: Boolean ->
            binding.refreshLayout.isRefreshing = loading
        }

        /**
         * 监听状态切换
         */
        viewModel.messageLiveData.observe(this) {
            // Only the last row is redrawn; with 5 items, notifyItemChanged(4) runs.
            val items = viewModel.itemsLiveData.value
            if (items != null) {
                val index = items.lastIndex
                binding.recyclerView.bindingAdapter.notifyItemChanged(index)
            }
        }

        /**
         * 监听发送加载状态
         */
        viewModel.stepLoadingLiveData.observe(this) { loading: Boolean ->
            Logger.d("loading_view=$loading")
            if (loading) {
                this.showLoadingDialog()
            } else {
                this.dismissLoading()
            }
        }

        /**
         * 下滑刷新
         */
        binding.refreshLayout.setOnRefreshListener {
            Logger.d("刷新任务详情页面")
            val newOfferId = taskIdDD
            viewModel.requestTaskDetail(newOfferId)

        }

        // 初始加载状态
        viewModel.loadingLiveData.postValue(true)

        viewModel.unavailableLiveData.observe(this) {
            // 现在无法为您提供服务
            UnableServePop(this, UnableServeCallback(this)).showPopupWindow()
        }
    }


    override fun onBackPressed() {
        super.onBackPressed()
        // The view model's detail flag is cleared and the timer is stopped when leaving this
        // screen.
        viewModel.setShowStepDetail(true)
        countDownTimer?.cancel()
        viewModel.setShowStepDetail(false)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Orientation is locked to portrait on every version except Android 8.0. It is set before
        // super.onCreate.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        Logger.d("task_detail_onResume")
        // Runs each time the screen returns to the front: the view model's float timer is released
        // and the current step is rechecked.
        viewModel.releaseFloatTimer()
        viewModel.checkCurrentStep()
    }

    override fun createBinding(): ActivityOfferDetailBinding {
        return ActivityOfferDetailBinding.inflate(layoutInflater)
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer = null
        // Clears this activity's view models along with it.
        viewModelStore.clear()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(completeTaskEvent: CompleteTaskEvent) {
        Logger.d("完成任务——任务详情页面")
        with(completeTaskEvent) {
            RewardCoinsOfferPop(
                this@OfferDetailActivity, points, taskIdDD, offerName,
                stepIndex, allStepCount, RewardCoinsDismissListener
            ).showPopupWindow()
        }
    }

    /**
     * Rebuilds the button from the view model's step action. Status 1 means completed; 2 and 3
     * both show the review label; any other status stays enabled and shows the finger.
     */
    private fun updateStepButton() {
        // An ended offer has no step to start: the button says so, as its tap does
        val action = viewModel.getStepAction() ?: return binding.titleText.setText(R.string.task_expired)
        var showFinger = true
        when (action.stepStatus) {
            1 -> {
                binding.titleText.text = getString(R.string.completed)
                binding.titleText.isEnabled = false
                binding.titleText.setTextColor(Color.parseColor("#e9eef9"))
                showFinger = false
            }
            2 -> {
                binding.titleText.text = getString(R.string.rewards_review)
                binding.titleText.isEnabled = false
                binding.titleText.setTextColor(Color.parseColor("#e9eef9"))
                showFinger = false
            }
            3 -> {
                binding.titleText.text = getString(R.string.rewards_review)
                binding.titleText.isEnabled = false
                binding.titleText.setTextColor(Color.parseColor("#e9eef9"))
                showFinger = false
            }
            else -> {
                // Example: tips "Start", points 50, no clickId gives "Start+50" followed by the
                // coins string. A non-empty clickId shows continue_to_finish instead, and 0 points
                // shows only the tips.
                if (action.points == 0) {
                    binding.titleText.text = action.tips
                } else if (action.clickId.isNullOrEmpty()) {
                    binding.titleText.text =
                        action.tips + "+" + action.points + getString(R.string.coins)
                } else {
                    binding.titleText.text = getString(R.string.continue_to_finish)
                }
                binding.titleText.isEnabled = true
                binding.titleText.setTextColor(Color.WHITE)
            }
        }
        // This narrows the enabled state set in the `when` above: even a status-0 step stays
        // disabled until `readyStart` is true. The not-ready block below then also replaces the
        // label and colour.
        binding.titleText.isEnabled = binding.titleText.isEnabled && action.readyStart
        // A not-ready step overrides every status above: grey not_ready label, disabled, grey
        // background and no finger.
        if (!action.readyStart) {
            binding.titleText.text = APP.context.getString(R.string.not_ready)
            binding.titleText.isEnabled = false
            binding.titleText.setTextColor(Color.parseColor("#e9eef9"))
            binding.titleText.setBackgroundResource(R.drawable.bg_shape_a5a5a5_20)
            action.nextClickTime
            showFinger = false
        }
        if (showFinger) {
            showFingerAnimation()
        } else {
            hideFingerAnimation()
        }
    }

    private fun dismissLoading() {
        loadingDialog?.dismiss(false)
    }

    private fun showLoadingDialog() {
        // A fresh dialog is created on each call rather than reusing the field.
        loadingDialog = LoadingDialog(this)
        loadingDialog?.showPopupWindow()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(refreshOfferDetailEvent: RefreshOfferDetailEvent) {
        /**
         * 刷新当前任务详情
         */
        viewModel.loadingLiveData.postValue(true)
        viewModel.requestTaskDetail(taskIdDD)
    }

    /**
     * In review mode the join-group banner is hidden; otherwise it plays its PAG animation. The
     * bottom bar is hidden when isGameFloatRewardCoinsStatus is set, and otherwise shows the
     * joinGroupRewardPoints text.
     */
    private fun initJoinGroupView() {
        if (MMKVUtils.isInReview) {
            binding.contentFrame.visibility = View.GONE
        } else {
            binding.contentFrame.visibility = View.VISIBLE
            val pagView = PAGView(this)
            binding.contentFrame.removeAllViews()
            binding.contentFrame.addView(pagView)
            pagView.setRepeatCount(0)
            pagView.setPath(AssetUtils.getJoinTgPagUri())
            pagView.play()
            if (MMKVUtils.isGameFloatRewardCoinsStatus) {
                binding.bottomBar.visibility = View.GONE
                binding.overlayView.visibility = View.GONE
            } else {
                binding.bottomBar.visibility = View.VISIBLE
                binding.emptyText.text = getString(
                    R.string.add,
                    MMKVUtils.joinGroupRewardPoints.toString()
                )
            }

        }
        // The click listener is attached in both branches. It opens the group link chosen by
        // alreadyWithdraw, then requests the join reward in a scope tied to this activity's
        // lifecycle.
        binding.contentFrame.setOnClickListener {
            EventUtils.trackEvent(AnalyticsEvent.JOIN_GROUP, TrackField.SOURCE to "task_detail_page")
            GroupJumper.openGroupLink(
                this,
                if (AppConfig.alreadyWithdraw) AppConfig.tg_group_first else AppConfig.tg_group_second
            )
            scopeNetLife {
                viewModel.claimJoinGroupReward()
            }
        }
    }


}
