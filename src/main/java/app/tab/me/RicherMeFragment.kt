/*
 * Implements the "me" tab, which shows the user's profile, coin totals and unread-message dot and
 * routes taps to other screens. It reads from the activity-scoped MainViewModel, asks it to load
 * user info and the lottery count, observes its LiveData, and renders each emitted value into the
 * binding. Click handling goes through one onClick with a branch per view id, and most branches
 * send a tracking event before or after starting an activity or opening a popup. An EventBus
 * subscription, registered in setupViews and dropped in onDestroyView, lets other screens refresh
 * the message count, user info or avatar here. Login state is re-read from MMKVUtils on every
 * onResume.
 */
package app.tab.me

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.agent.coroutine.MainViewModel
import app.analytics.AnalyticsEvent
import app.analytics.TrackField
import app.binding2.FragmentMeBinding
import com.bumptech.glide.Glide
import com.drake.serialize.intent.putExtras
import app.log.Logger
import app.util.AppUtils
import app.util.EventUtils
import app.util.MMKVUtils
import app.util.MoneyFormat
import app.base.BaseBindingFragment
import com.ixrenix.dash.MainActivity
import com.ixrenix.dash.R
import com.ixrenix.dash.model.TaskBean
import com.ixrenix.dash.model.event.GoogleLoginSucEvent
import com.ixrenix.dash.model.event.RefreshAFConvertStateEvent
import com.ixrenix.dash.model.event.RefreshAvatarEvent
import com.ixrenix.dash.model.event.RefreshMessageCountEvent
import com.ixrenix.dash.ui.game.FissionActivity
import com.ixrenix.dash.ui.game.GameExperienceWebActivity
import com.ixrenix.dash.ui.game.SlotsActivity
import com.ixrenix.dash.ui.game.WheelGameActivity
import com.ixrenix.dash.ui.login.LoginActivity
import com.ixrenix.dash.ui.me.EditYourProfileActivity
import com.ixrenix.dash.ui.me.FeedbackActivity
import com.ixrenix.dash.ui.me.MessageActivity
import com.ixrenix.dash.ui.me.SettingActivity
import com.ixrenix.dash.ui.me.WebActivity
import com.ixrenix.dash.ui.offer.activity.CompletedOfferActivity
import com.ixrenix.dash.ui.payouts.activity.HistoryActivity
import com.ixrenix.dash.ui.payouts.activity.WithdrawActivitT
import com.ixrenix.dash.ui.pop.InviteCodeDialog
import com.ixrenix.dash.ui.pop.InviteSucPop
import com.ixrenix.dash.ui.pop.SignOutPop
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as its own click listener for every view wired in setupViews, so a new button needs both a
 * setOnClickListener call there and a branch in onClick.
 */
class RicherMeFragment : BaseBindingFragment<FragmentMeBinding>(R.layout.ritcher_fragment_me), View.OnClickListener {

    /**
     * Scoped to the host activity, so this fragment shares the same MainViewModel instance and
     * LiveData with other fragments of that activity.
     */
    val viewModel by activityViewModels<MainViewModel>()

    companion object {
        // Factory used instead of the constructor; takes no arguments, so the fragment carries no
        // bundle state of its own.
        @JvmStatic
        fun create(): Fragment {
            return RicherMeFragment()
        }
    }

    override fun createBinding(view: View): FragmentMeBinding {
        return FragmentMeBinding.bind(view)
    }

    /**
     * Wires the click targets, then registers with EventBus last, so the sticky convert-state
     * event (delivered during register) finds the views already set up.
     */
    override fun setupViews() {
        binding.ivAvatar.setOnClickListener(this)
        binding.btnInviteCode.setOnClickListener(this)
        binding.btnWithdraw.setOnClickListener(this)
        binding.tvTotalCoins.setOnClickListener(this)
        binding.tvExpendCoins.setOnClickListener(this)
        binding.btnSetting.setOnClickListener(this)
        binding.btnMessage.setOnClickListener(this)
        binding.tvFeedBack.setOnClickListener(this)
        binding.privacyPolicy.setOnClickListener(this)
        binding.termsOfServices.setOnClickListener(this)
        binding.signOut.setOnClickListener(this)
        binding.btnGoogleLogin.setOnClickListener(this)
        binding.btnBannerGame.setOnClickListener(this)
        binding.btnTotal.setOnClickListener(this)
        binding.btnExpend.setOnClickListener(this)
        binding.btnCompletedRecord.setOnClickListener(this)
        binding.tvFAQs.setOnClickListener(this)
        // The FAQ entry is hidden while MMKVUtils.isInReview is true and shown otherwise.
        binding.tvFAQs.visibility = if (MMKVUtils.isInReview) View.GONE else View.VISIBLE

        refreshConvertState()
        // Paired with the unregister in onDestroyView; registering twice without that unregister
        // would make EventBus throw.
        EventBus.getDefault().register(this)
        setupExtras()
    }

    override fun setupBackground() {
        binding.bgTop.setImageResource(R.drawable.ic_main_bg_top)
        binding.bgBottom.setImageResource(R.drawable.icon_main_bg_bottom)
        // Starts the loads whose results arrive through the LiveData observed in observeData.
        viewModel.loadUserInfo()
        viewModel.loadLotteryNum()
    }

    override fun loadData() {
        observeData()
    }

    fun refreshConvertState() {
    }

    @SuppressLint("SetTextI18n")
    fun observeData() {
        // Each emission overwrites name, avatar and ID, but onResume later replaces the name with
        // the value cached in MMKVUtils.
        viewModel.user.observe(this) { userBean ->
            binding.userName.text = userBean.nickname
            // An empty avatar URL leaves whatever image the view already shows instead of loading
            // the placeholder.
            if (userBean.avatar.isNotEmpty()) {
                Glide.with(this)
                    .load(userBean.avatar)
                    .placeholder(R.drawable.icon_bg_avater)
                    .into(binding.ivAvatar)
            }
            // For a user id of 42 this shows "ID:42".
            binding.userId.text = "ID:${userBean.id}"
        }

        // Money is shown as the currency string directly followed by the formatted amount; the
        // three coin counts go through formatNumber as strings.
        viewModel.point.observe(this) {
            binding.tvMoney.text = it.currency + MoneyFormat.passThrough(it.money)
            binding.tvCoinsNumber.text = MoneyFormat.formatNumber(it.balance.toString())
            binding.tvTotalCoins.text = MoneyFormat.formatNumber(it.totalPoint.toString())
            binding.tvExpendCoins.text = MoneyFormat.formatNumber(it.expend.toString())
        }

        viewModel.hasLottery.observe(this) {

        }

        // A true value shows the unread dot; false hides it and removes it from layout.
        viewModel.hasUnread.observe(this) { has ->
            binding.messageDot.visibility = if (has) View.VISIBLE else View.GONE
        }
    }

    override fun onClick(v: View?) {
        // The when below matches on view id only, so two views sharing an id would take the same
        // branch.
        if (v == null) return
        when (v.id) {
            R.id.btnPdd -> {
                trackMe("click_pdd")
                startActivity(
                    context?.let {
                        Intent(it, FissionActivity::class.java).apply { putExtras("source" to "tab_me") }
                    } ?: Intent()
                )
            }

            R.id.tvSpin -> {
                trackMe("click_spin_icon")
                EventUtils.trackEvent(
                    AnalyticsEvent.LOTTERY_PAGE_VIEW,
                    TrackField.SHOW to "lottery",
                    TrackField.SOURCE to "tab_me"
                )
                startActivity(context?.let { Intent(it, WheelGameActivity::class.java) } ?: Intent())
            }

            R.id.btnSlots -> {
                startActivity(context?.let { Intent(it, SlotsActivity::class.java) } ?: Intent())
                EventUtils.trackEvent(
                    AnalyticsEvent.SLOT_PAGE_VIEW,
                    TrackField.SHOW to "slots",
                    TrackField.SOURCE to "me_tab"
                )
                trackMe("click_slot")
            }

            R.id.btnAppLucky -> {
                trackMe("click_applucky")
                // Outside review the stored lucky URL opens in WebActivity; in review the host
                // activity switches tabs instead, which requires the host to be MainActivity or
                // the cast throws.
                if (!MMKVUtils.isInReview) {
                    startActivity(
                        context?.let {
                            Intent(it, WebActivity::class.java).apply {
                                putExtras(
                                    "url" to MMKVUtils.appLuckyUrl,
                                    "sourcePage" to "applucky_page"
                                )
                            }
                        } ?: Intent()
                    )
                } else {
                    (requireActivity() as MainActivity).switchTab(2)
                }
            }

            R.id.btnCompletedRecord -> {
                trackMe("click_taskrecord")
                startActivity(context?.let { Intent(it, CompletedOfferActivity::class.java) } ?: Intent())
            }

            R.id.btnSetting -> {
                trackMe("click_setting")
                startActivity(context?.let { Intent(it, SettingActivity::class.java) } ?: Intent())
            }

            R.id.btnMessage -> {
                trackMe("click_message")
                startActivity(
                    context?.let {
                        Intent(it, MessageActivity::class.java).apply { putExtras("source" to "me_tab") }
                    } ?: Intent()
                )
            }

            R.id.tvFeedBack -> {
                trackMe("click_feedback")
                startActivity(
                    context?.let {
                        Intent(it, FeedbackActivity::class.java).apply { putExtras("source" to "me_tab") }
                    } ?: Intent()
                )
            }

            R.id.tvFAQs -> {
                trackMe("click_FAQ")
                Logger.log("H5_language=" + AppUtils.getLanguageCode())
                startActivity(
                    context?.let {
                        Intent(it, WebActivity::class.java).apply {
                            putExtras(
                                "url" to "https://resource.rewardsapp.example/faq?language=" + AppUtils.getLanguageCode()
                            )
                        }
                    } ?: Intent()
                )
            }

            R.id.btnWithdraw -> {
                EventUtils.trackEvent(
                    AnalyticsEvent.PAYOUT_TAB_VIEW,
                    TrackField.SHOW to "payout_tab",
                    TrackField.SOURCE to "me_withdraw_btn"
                )
                startActivity(context?.let { Intent(it, WithdrawActivitT::class.java) } ?: Intent())
            }

            R.id.btnTotal -> {
                // Both the total and the expend buttons open the same history screen and differ
                // only in the tracked action.
                HistoryActivity.start(requireActivity())
                trackMe("click_coinamount")
            }

            R.id.btnExpend -> {
                HistoryActivity.start(requireActivity())
                trackMe("click_expend")
            }

            R.id.btnInviteCode -> {
                trackMe("click_invite_friend")
                // The dialog's success callback shows the success popup 200 ms later on the main
                // thread rather than immediately.
                InviteCodeDialog(requireContext()) {
                    Handler(Looper.getMainLooper()).postDelayed({ postInviteSuccess() }, 200)
                }.showPopupWindow()
            }

            R.id.btnGoogleLogin -> {
                trackMe("click_google")
                startActivity(
                    context?.let {
                        Intent(it, LoginActivity::class.java).apply { putExtras("login_source" to "me_view") }
                    } ?: Intent()
                )
            }

            // Both the avatar image and its container id lead to profile editing.
            R.id.ivAvatar, R.id.llAvatar -> {
                trackMe("click_profile")
                startActivity(context?.let { Intent(it, EditYourProfileActivity::class.java) } ?: Intent())
            }

            R.id.sign_out -> {
                EventUtils.trackEvent(
                    AnalyticsEvent.CLICK_LOGOUT_YES,
                    TrackField.MODULE to "account",
                    TrackField.PAGE to "account_page",
                    TrackField.ACTION to "app_logout",
                    TrackField.EVENT_TYPE to "click"
                )
                // Only the confirmation inside SignOutPop runs onLogoutResult; the event above is
                // sent as soon as the sign-out row is tapped.
                SignOutPop(requireContext()) { onLogoutResult() }.showPopupWindow()
            }

            R.id.btnBannerGame -> {
                trackMe("click_game_banner")
                // If a task is already cached the banner opens at once; otherwise a one-shot
                // observer waits for the fetch below.
                if (viewModel.taskLiveData.value != null) {
                    openGameBanner(viewModel.taskLiveData.value!!)
                } else {
                    viewModel.taskLiveData.observe(this) { taskBean ->
                        viewModel.taskLiveData.removeObservers(this)
                        openGameBanner(taskBean)
                    }
                    // Requested after the observer is attached, so the observer sees the result of
                    // this fetch.
                    viewModel.fetchGameUrl()
                }
            }

            R.id.privacy_policy -> {
                // Opened with ACTION_VIEW in whatever app handles the link; when context is null
                // nothing starts, but the tracking event is still sent.
                val uri =
                    Uri.parse("https://source.rewardsapp.example/developer/app/Team_User_Privacy_Policy.html")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                context?.startActivity(intent)
                EventUtils.trackEvent(
                    AnalyticsEvent.CLICK_PRIVACY,
                    TrackField.MODULE to "login",
                    TrackField.EVENT_TYPE to "click"
                )
            }

            R.id.terms_of_services -> {
                val uri =
                    Uri.parse("https://source.rewardsapp.example/developer/app/User_Terms.html")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                context?.startActivity(intent)
                EventUtils.trackEvent(
                    AnalyticsEvent.CLICK_TERMS,
                    TrackField.MODULE to "login",
                    TrackField.EVENT_TYPE to "click"
                )
            }
        }
    }

    /**
     * Every tab action goes out under one event name, told apart only by the action string.
     */
    private fun trackMe(action: String) {
        EventUtils.trackEvent(
            AnalyticsEvent.ME_TAB_ACTION,
            TrackField.ACTION to action
        )
    }

    fun setupExtras() {
    }

    // Reads the current task from the view model rather than the observed value
    private fun openGameBanner(taskBean: TaskBean) {
        // Requires taskLiveData to hold a value, since both extras dereference it with !!; the two
        // callers reach here only after a value has been seen.
        startActivity(
            context?.let {
                Intent(it, GameExperienceWebActivity::class.java).apply {
                    putExtras(
                        "url" to viewModel.taskLiveData.value!!.trackingLink,
                        "task_id" to viewModel.taskLiveData.value!!.id
                    )
                }
            } ?: Intent()
        )
    }

    private fun postInviteSuccess() {
        // The popup runs 200 ms after the dialog callback, so the fragment may have been detached
        // by then; the null check keeps requireContext from throwing.
        if (context != null) {
            InviteSucPop(requireContext()).showPopupWindow()
        }
    }

    private fun onLogoutResult() {
        EventUtils.trackEvent(
            AnalyticsEvent.ACCOUNT_LOGOUT_SUCCESS,
            TrackField.MODULE to "account",
            TrackField.PAGE to "account_page",
            TrackField.ACTION to "app_logout",
            TrackField.EVENT_TYPE to "request"
        )
        // Cleared before LoginActivity starts, so when this tab resumes onResume shows the login
        // button and hides sign-out.
        MMKVUtils.isLogin = false
        startActivity(
            context?.let {
                Intent(it, LoginActivity::class.java).apply { putExtras("login_source" to "logout") }
            } ?: Intent()
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistered here rather than in onDestroy, matching registration in setupViews, so a
        // recreated view registers again cleanly.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Sticky, so a convert-state event posted before this fragment registered is still delivered
     * once at registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshAFConvertStateEvent) {
        Logger.log("RefreshAFConvertStateEvent_me")
        refreshConvertState()
    }

    override fun onResume() {
        super.onResume()
        // Re-checked on every resume so returning from the login or logout flow updates which of
        // the two buttons is visible.
        if (MMKVUtils.isLogin) {
            binding.btnGoogleLogin.visibility = View.GONE
            binding.signOut.visibility = View.VISIBLE
        } else {
            binding.btnGoogleLogin.visibility = View.VISIBLE
            binding.signOut.visibility = View.GONE
        }
        // Overrides any nickname set by the user observer with the value cached in MMKVUtils each
        // time the tab resumes.
        binding.userName.text = MMKVUtils.nickname
    }

    override fun onPause() {
        super.onPause()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshMessageCountEvent) {
        // A message was read: the unread dot follows the new count.
        viewModel.loadUnreadMessage()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: GoogleLoginSucEvent) {
        // 谷歌登录成功，再请求一下userinfo
        viewModel.loadUserInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshAvatarEvent) {
        // Glide.with(this) and the binding need an attached fragment, so events arriving while
        // detached are ignored.
        if (context == null) {
            return
        }
        // An empty avatar URL keeps the current image; the nickname below is applied in either
        // case.
        if (event.avatarUrl.isNotEmpty()) {
            Glide.with(this)
                .load(event.avatarUrl)
                .into(binding.ivAvatar)
        }
        binding.userName.text = event.nickName
    }
}
