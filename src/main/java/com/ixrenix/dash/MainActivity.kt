/*
 * Hosts the app's five-tab home screen: a ViewPager2 fed by a fixed list of fragments, moved only
 * by the TabLayout or switchTab because swiping is turned off. initView builds the pager, the tabs
 * and the floating entry views, and initData wires back handling, full-screen channel events and
 * the MainViewModel's LiveData before starting its loads. Each floating reward view plays a
 * one-shot PAG countdown; its end listener swaps in a looping animation and sets
 * viewModel.canShowAd or canShowPopup, the flags the click handlers check before requesting a
 * reward. Deep-link, notification and invite payloads held in MMKVUtils are read, acted on and
 * cleared here, and EventBus subscriptions turn app-wide events into tab switches, popups and
 * reloads.
 */
package com.ixrenix.dash

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.agent.coroutine.MainViewModel
import app.ads.AdListener
import app.ads.RewardedVideoAd
import app.analytics.AnalyticsEvent
import app.analytics.AppConfig
import app.analytics.TrackField
import bitlabs.BitLabsHelper
import com.ixrenix.dash.base.BaseActivity
import com.ixrenix.dash.model.NotificationBean
import com.ixrenix.dash.model.ReceiveTaskBean
import com.ixrenix.dash.model.event.ChangeMainPageEvent
import com.ixrenix.dash.model.event.ExitFullScreenEvent
import com.ixrenix.dash.model.event.OpenDynamicLinksType
import com.ixrenix.dash.model.event.OtherTaskEvent
import com.ixrenix.dash.model.event.RefreshAFConvertStateEvent
import com.ixrenix.dash.model.event.RefreshPointEvent
import com.ixrenix.dash.model.event.RefreshSpinNumEvent
import com.ixrenix.dash.model.event.RefreshTokenEvent
import com.ixrenix.dash.model.event.ShowGameRewardEvent
import com.ixrenix.dash.model.event.ShowPrivateDomainEvent
import com.ixrenix.dash.model.event.ToEditProfileEvent
import com.ixrenix.dash.model.event.ToInviteEvent
import com.ixrenix.dash.model.event.ToMeEvent
import com.ixrenix.dash.server.AppInstalledReceiver
import com.ixrenix.dash.server.NoMsgService
import com.ixrenix.dash.ui.game.ApplyAgentActivity
import com.ixrenix.dash.ui.game.FissionActivity
import com.ixrenix.dash.ui.game.WheelGameActivity
import com.ixrenix.dash.ui.invite.InviteFragment
import com.ixrenix.dash.ui.login.LoginActivity
import com.ixrenix.dash.ui.me.EditYourProfileActivity
import com.ixrenix.dash.ui.me.WebActivity
import com.ixrenix.dash.ui.offer.activity.OfferDetailActivity
import com.ixrenix.dash.ui.payouts.activity.WithdrawRecordActivity
import com.ixrenix.dash.ui.pop.AgentPrivilegesPop
import com.ixrenix.dash.ui.pop.CompleteFirstOfferPop
import com.ixrenix.dash.ui.pop.ExitPop
import com.ixrenix.dash.ui.pop.LoadingDialog
import com.ixrenix.dash.ui.pop.NewUserCoinRewardPop
import com.ixrenix.dash.ui.pop.PrivateDomainPop
import com.ixrenix.dash.ui.pop.RewardCoinsAdPop
import com.ixrenix.dash.ui.pop.RewardCoinsPop
import com.ixrenix.dash.ui.pop.VersionUpgradePop
import com.drake.channel.receiveEvent
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.openActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import app.binding2.MainActivityBinding as ActivityMainBinding
import fullscreen.PendingBackHandler
import app.inprogress.InProgressFragment
import app.log.Logger
import app.tab.me.RicherMeFragment as MeFragment
import offer.OfferListFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import org.libpag.PAGImageView
import window.WindowUtils
import toast.ToastUtils2
import app.util.AssetUtils
import app.util.EventUtils
import app.util.GroupJumper
import app.util.MMKVUtils
import video.VideoFragment

/**
 * Screens, popups and ads all take this activity as their context, and the tab index shared by the
 * pager, the tab listeners and handleFloatAction is 0 offers, 1 video, 2 in progress, 3 invite, 4
 * me.
 */
class MainActivity : BaseActivity<ActivityMainBinding>() {

    private var pageAdapter: PageAdapter? = null
    // Current tab info
    private var currentTabIndex = 0
    /**
     * Holds the name of the tab that was just left. It stays empty until the first tab change, so
     * the first tab-view event reports an empty source.
     */
    private var currentTabName = ""

    /**
     * Shared with the fragments of this activity through the viewModels delegate. It owns the
     * loading flag and the two ad-readiness flags that the PAG listeners set and the click
     * handlers read.
     */
    val viewModel: MainViewModel by viewModels()

    /**
     * Registered in initView through registerPackageReceiver and unregistered in onDestroy; the
     * two calls must stay paired, or the second one throws.
     */
    private val appInstalledReceiver = AppInstalledReceiver()

    /**
     * Created in initView and nulled in onDestroy, so every delayed post made after destruction is
     * skipped by the safe call. The ad loaders call removeCallbacksAndMessages(null) on it, which
     * also drops any reward popup still waiting on it.
     */
    private var mainHandler: Handler? = null
    /**
     * Lazy, so the dialog is only built the first time the loading LiveData turns true.
     */
    private val loadingDialog by lazy {
        LoadingDialog(this)
    }

    /**
     * Kept across events so that one popup instance is reused and its isShowing check stops a
     * second copy from stacking on top.
     */
    private var privateDomainPop: PrivateDomainPop? = null
    /**
     * True between the FullScreenEnter channel event and ExitFullScreenEvent. It decides what the
     * back button does.
     */
    private var isFullScreen = false
    /**
     * Supplied through the channel by whatever view entered full screen, and only called while
     * isFullScreen is true.
     */
    private var pendingBackHandler: PendingBackHandler? = null

    /**
     * Created enabled and never disabled, so it replaces the default back behaviour for this
     * activity in every state.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (isFullScreen) {
                // In full screen, back leaves the full screen view first
                pendingBackHandler?.exitFullScreen()
            } else {
                // Outside full screen, back never finishes the activity directly; the exit popup
                // handles that.
                ExitPop(this@MainActivity).showPopupWindow()
            }
        }
    }

    override fun createBinding(): ActivityMainBinding = ActivityMainBinding.inflate(layoutInflater)

    /**
     * Order matters here: the back callback and the channel receivers are set up before the
     * view-model loads start, so any result or event delivered later finds its observer in place.
     */
    override fun initData() {
        onBackPressedDispatcher.addCallback(backPressCallback)

        // The payload is the View to show full screen. It is moved into fullScreenContainer, the
        // video countdown is restarted and the float ad is hidden until the exit event brings it
        // back.
        receiveEvent<View>("FullScreenEnter") {
            WindowUtils.immersive(this@MainActivity)
            WindowUtils.setStatusBarColor(this@MainActivity, Color.BLACK)
            isFullScreen = true
            binding.fullScreenContainer.visibility = View.VISIBLE
            binding.fullScreenContainer.addView(it)
            // Lowered to zero so the tab bar does not cast a shadow over the full-screen content;
            // the exit handler restores it to 10.
            binding.tabLayout.elevation = 0f
            showVideoCountDown()
            hideFloatAd()
        }
        // Undoes the enter handler: the system bars come back, the video icon is hidden and the
        // float countdown starts again. Removing all views empties the container for the next
        // full-screen view.
        receiveEvent<ExitFullScreenEvent> {
            WindowUtils.exitImmersive(this@MainActivity, navigationBar = true)
            setVideoAdVisible(false)
            startFloatAdCountDown()
            isFullScreen = false
            binding.fullScreenContainer.visibility = View.GONE
            binding.fullScreenContainer.removeAllViews()
            binding.tabLayout.elevation = 10f
        }
        receiveEvent<PendingBackHandler> {
            pendingBackHandler = it
        }

        // Shows the upgrade popup only when an upgrade exists and it is either forced or past the
        // snoozed time. For example, a non-forced upgrade with nextShowUpgradeTime an hour ahead
        // stays hidden until that hour has passed.
        viewModel.version.observe(this) {
            if (it.upgrade && (it.forced || System.currentTimeMillis() > MMKVUtils.nextShowUpgradeTime)) {
                VersionUpgradePop(this, it).showPopupWindow()
            }
        }
        Logger.info("main_activity_init")
        // Captures the current review flag into isReviewUser once at start-up.
        MMKVUtils.isReviewUser = MMKVUtils.isInReview
        Firebase.crashlytics.setUserId(MMKVUtils.userId)

        viewModel.loadNewVersion()
        viewModel.loadPointInfo()
        viewModel.loadAppConfig()
        // The float entries come with the config: the tab in front shows its own (the video tab has the float ad)
        viewModel.configLoaded.observe(this) {
            if (binding.mainViewPager.currentItem != 1) updateFloatViewsForTab(binding.mainViewPager.currentItem)
        }
        viewModel.uploadPushToken()
        viewModel.loadUserTasks()
        viewModel.loadUnreadMessage()
        viewModel.loadTaskDetail(MMKVUtils.deeplinkAgentId)
        viewModel.loadBanner()
        viewModel.uploadAttributionInfo()
        viewModel.uploadInstallInfo()

        // A plain reward result opens the coin popup straight away.
        viewModel.receiveTaskResult.observe(this) {
            RewardCoinsPop(this, it.point).showPopupWindow()
        }

        // A task offered with an ad opens the ad variant of the popup, and its callback plays a
        // rewarded video before the task is completed.
        viewModel.receiveTask.observe(this) { bean ->
            RewardCoinsAdPop(this, bean.point) {
                showRewardAd(this, bean)
            }.showPopupWindow()
        }

        Logger.verbose("firebase_token=" + MMKVUtils.firebaseToken)

        // The single place the loading dialog follows the shared flag; every other step only posts
        // true or false to viewModel.loading.
        viewModel.loading.observe(this) { isLoading ->
            if (isLoading) {
                showLoadingDialog()
            } else {
                hideLoading()
            }
        }
        // Every point update starts NoMsgService again on API levels below 33, as a foreground
        // service from 28 upward and as a plain service below that; on 33 and later it is never
        // started here. Starting a service that is already running only delivers another start
        // command to it.
        viewModel.point.observe(this) {
            if (Build.VERSION.SDK_INT < 33) {
                if (Build.VERSION.SDK_INT >= 28) {
                    startForegroundService(Intent(this, NoMsgService::class.java))
                } else {
                    startService(Intent(this, NoMsgService::class.java))
                }
            }
        }
        // Runs last, after the observers, so a notification payload saved before launch opens its
        // screen on top of the home screen.
        handleNotification()
    }

    private fun clearLoadingState() {
        viewModel.loading.postValue(false)
    }

    /**
     * Shows tab 0's configured entry at start, with a repeat count of -1 meaning it loops forever.
     * An empty entry leaves the view as the layout had it. The click listener is set either way
     * and routes by the page currently in front, since updateFloatViewsForTab swaps the same
     * view's animation per tab.
     */
    fun initSpinContent() {
        if (MMKVUtils.floatOneTabEntry.isNotEmpty()) {
            binding.mainSpinContent.setPath(MMKVUtils.floatOneTabEntry)
            binding.mainSpinContent.setRepeatCount(-1)
            binding.mainSpinContent.visibility = View.VISIBLE
            binding.mainSpinContent.play()
        }
        binding.mainSpinContent.setOnClickListener {
            when (binding.mainViewPager.currentItem) {
                0 -> {
                    handleFloatAction(MMKVUtils.floatOneTabEntry)
                }

                1 -> {
                    handleFloatAction(MMKVUtils.floatTwoTabEntry)
                }

                2 -> {
                    handleFloatAction(MMKVUtils.floatThreeTabEntry)
                }

                3 -> {
                    handleFloatAction(MMKVUtils.floatFourTabEntry)
                }

                4 -> {
                    handleFloatAction(MMKVUtils.floatFiveTabEntry)
                }
            }
        }
    }

    /**
     * Besides building the UI, this sends three start-up analytics events: the home view with
     * source icon, the user type derived from the review flag, and the attribution result.
     */
    override fun initView() {
        mainHandler = Handler(Looper.getMainLooper())
        EventUtils.trackEvent(
            AnalyticsEvent.HOME_PAGE_VIEW,
            Pair(TrackField.SHOW, "home_page"),
            Pair(TrackField.SOURCE, "icon")
        )
        EventUtils.trackEvent(
            AnalyticsEvent.USER_TYPE,
            Pair(TrackField.TYPE, if (MMKVUtils.isInReview) "user_a" else "user_b")
        )
        EventUtils.trackEvent(
            AnalyticsEvent.ATTRIBUTION_MAIN,
            Pair(TrackField.RESULT, MMKVUtils.isRicherAttribution)
        )

        // Swiping is disabled, so pages only change through tab taps or switchTab.
        binding.mainViewPager.isUserInputEnabled = false
        // With five pages, a limit of 4 keeps every fragment attached after first use, so
        // switching tabs never rebuilds one.
        binding.mainViewPager.offscreenPageLimit = 4
        // Clears the default tint so each custom tab layout keeps its own icon colours.
        binding.tabLayout.setTabIconTint(null)

        pageAdapter = PageAdapter(
            listOf<Fragment>(
                OfferListFragment.newInstance(),
                VideoFragment.newInstance(),
                InProgressFragment.newInstance(),
                InviteFragment.newInstance(),
                MeFragment.create()
            ), this
        )
        binding.mainViewPager.adapter = pageAdapter
        // autoRefresh is false because the fragment list never changes, and smoothScroll is false
        // so tab taps jump straight to the page. Each position gets its own custom layout, and
        // anything past 3 gets the me layout.
        TabLayoutMediator(
            binding.tabLayout,
            binding.mainViewPager,
            false,
            false
        ) { tab, position ->
            when (position) {
                0 -> {
                    tab.setCustomView(R.layout.tab_main_offer)
                }

                1 -> {
                    tab.setCustomView(R.layout.tab_video)
                }

                2 -> {
                    tab.setCustomView(R.layout.tab_main_in_progress)
                }

                3 -> {
                    tab.setCustomView(R.layout.tab_main_invite)
                }

                else -> {
                    tab.setCustomView(R.layout.tab_main_me)
                }
            }
        }.attach()

        // TabLayout calls onTabUnselected before onTabSelected, so by the time a selection is
        // tracked, currentTabName already holds the tab being left. For example, going from video
        // to invite sends INVITE_TAB_VIEW with source tab_video.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let { it1 ->
                    updateFloatViewsForTab(it1.position)
                    when (it1.position) {
                        0 -> {
                            EventUtils.trackEvent(
                                AnalyticsEvent.HOME_PAGE_VIEW,
                                Pair(TrackField.SHOW, "home_page"),
                                Pair(TrackField.SOURCE, currentTabName)
                            )
                        }

                        1 -> {
                            EventUtils.trackEvent(
                                AnalyticsEvent.VIDEO_TAB_VIEW,
                                Pair(TrackField.SHOW, "video_tab"),
                                Pair(TrackField.SOURCE, currentTabName)
                            )
                        }

                        2 -> {
                            EventUtils.trackEvent(
                                AnalyticsEvent.ACTIVITY_TAB_VIEW,
                                Pair(TrackField.SHOW, "activity_tab"),
                                Pair(TrackField.SOURCE, currentTabName)
                            )
                        }

                        3 -> {
                            EventUtils.trackEvent(
                                AnalyticsEvent.INVITE_TAB_VIEW,
                                Pair(TrackField.SHOW, "invite_tab"),
                                Pair(TrackField.SOURCE, currentTabName)
                            )
                        }

                        4 -> {
                            EventUtils.trackEvent(
                                AnalyticsEvent.ME_TAB_VIEW,
                                Pair(TrackField.SHOW, "me_tab"),
                                Pair(TrackField.SOURCE, currentTabName)
                            )
                        }
                    }
                }
            }

            // Only records the departing tab; the name is consumed by the next onTabSelected.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    currentTabIndex = it.position
                    when (currentTabIndex) {
                        0 -> {
                            currentTabName = "tab_home"
                        }

                        1 -> {
                            currentTabName = "tab_video"
                        }

                        2 -> {
                            currentTabName = "tab_activity"
                        }

                        3 -> {
                            currentTabName = "tab_invite"
                        }

                        4 -> {
                            currentTabName = "tab_me"
                        }
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // Sets the system bar style for each page. Only the offer page is immersive with a green
        // status bar, and only the invite page asks for dark status-bar text.
        binding.mainViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Tab screen changed.
                when (position) {
                    0 -> {
                        WindowUtils.immersive(this@MainActivity)
                        WindowUtils.setStatusBarColor(this@MainActivity, Color.parseColor("#09C470"))
                        WindowUtils.setDarkFont(this@MainActivity, false)
                    }

                    1 -> {
                        WindowUtils.exitImmersive(this@MainActivity)
                        WindowUtils.setDarkFont(this@MainActivity, false)
                    }

                    2 -> {
                        WindowUtils.exitImmersive(this@MainActivity)
                        WindowUtils.setDarkFont(this@MainActivity, false)
                    }

                    3 -> {
                        WindowUtils.exitImmersive(this@MainActivity)
                        WindowUtils.setDarkFont(this@MainActivity, true)
                    }

                    4 -> {
                        WindowUtils.exitImmersive(this@MainActivity)
                        WindowUtils.setDarkFont(this@MainActivity, false)
                    }
                }
            }
        })
        // Click the video icon to earn coins.
        binding.pagVideo.setOnClickListener {
            EventUtils.trackEvent(
                AnalyticsEvent.VIDEO_INFO_ACTION,
                Pair(TrackField.ACTION, "click_timer")
            )
            if (viewModel.canShowAd) {
                viewModel.loading.postValue(true)
                scopeNetLife {
                    VideoDetailRewardCheck(this@MainActivity).check(this)
                }.finally(LoadRewardFinallyHandler(this@MainActivity, "VIDEO_DETAIL"))
            }
        }
        // Click the float icon to earn coins.
        binding.pagFloatVideoAd.setOnClickListener {
            EventUtils.trackEvent(
                AnalyticsEvent.VIDEO_TAB_ACTION,
                Pair(TrackField.ACTION, "click_timer")
            )
            if (viewModel.canShowPopup) {
                viewModel.loading.postValue(true)
                scopeNetLife {
                    VideoTitleRewardCheck(this@MainActivity).check(this)
                }.catch {
                    viewModel.loading.postValue(false)
                }.finally(LoadRewardFinallyHandler(this@MainActivity, "VIDEO_TITLE"))
            }
        }
        // Handles any invite or deep-link payload saved before the activity started; onNewIntent
        // calls it again for later intents.
        checkNewUser()

        initSpinContent()
        registerPackageReceiver()
        initAdLoader()

        // Hidden as soon as it is set up, so its click handler only fires if something makes the
        // button visible again.
        binding.button.visibility = View.GONE
        binding.button.setOnClickListener {
            CompleteFirstOfferPop(
                this, "21", 21, "taskName"
            ).showPopupWindow()
        }
    }

    /**
     * Posted as a 15-second timeout by showRewardVideoAd, so the loading dialog cannot stay up
     * forever when no ad callback arrives.
     */
    private fun clearLoadingAfterTimeout() {
        viewModel.loading.postValue(false)
    }

    fun registerPackageReceiver() {
        val filter = IntentFilter()
        // Listens for newly installed apps. The package data scheme is needed because package
        // broadcasts carry a package: URI, and a filter without that scheme would not match them.
        filter.addAction("android.intent.action.PACKAGE_ADDED")
        filter.addDataScheme("package")
        registerReceiver(appInstalledReceiver, filter)
    }

    /**
     * Removes every pending delayed task and nulls the handler, so no delayed popup or timeout
     * runs against a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        mainHandler?.removeCallbacksAndMessages(null)
        mainHandler = null
        unregisterReceiver(appInstalledReceiver)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ShowGameRewardEvent) {
        Logger.debug("奖励返回弹窗金币=" + event.points)
        if (isDestroyed) return
        mainHandler?.postDelayed({
            showRewardCoinsPop(event)
        }, 300)
    }

    /**
     * Shows the coins won, then reloads the point balance so the header reflects them.
     */
    private fun showRewardCoinsPop(event: ShowGameRewardEvent) {
        RewardCoinsPop(this, event.points).showPopupWindow()
        viewModel.loadPointInfo()
    }

    /**
     * Logout intents go to login and finish at once. Any other extras bundle is treated as a tab
     * switch, where a missing change_main_page key reads as 0, the offer tab. Payloads stored
     * since the last intent are then handled again.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Logger.debug("main_new_intent")
        handleNotification()
        if (intent != null) {
            if (intent.getBooleanExtra("logout", false)) {
                openActivity<LoginActivity>(
                    "login_source" to "logout"
                )
                finish()
                return
            }
            val bundle = intent.extras
            if (bundle != null) {
                // Default is offer list screen.
                val position = bundle.getInt("change_main_page")
                EventUtils.trackEvent(
                    AnalyticsEvent.NOTICE_CLICK_MESSAGE,
                    Pair(TrackField.ACTION, "click")
                )
                switchTab(position)
            }
        }
        viewModel.loadTaskDetail(MMKVUtils.deeplinkAgentId)
        checkNewUser()
    }

    /**
     * type stays -1 when nothing is stored, and an unparsable payload is cleared and dropped. The
     * new-user popup wins whenever the type is neither 0 nor 1, including -1 and 2. For example, a
     * new user with inviteType 2 gets the popup rather than the task page, and that branch leaves
     * the payload stored. The ip flag picks the agent popup instead and leaves isNewUser
     * unchanged.
     */
    fun checkNewUser() {
        val json = MMKVUtils.deepLinkInviteData
        var type = -1
        if (!TextUtils.isEmpty(json)) {
            // json is not empty here, so the assertion holds; a payload without an integer
            // "inviteType" makes getInt throw, and the payload is dropped.
            try {
                val j = JSONObject(json!!)
                type = j.getInt("inviteType")
            } catch (_: Exception) {
                MMKVUtils.setDeepLinkInviteData("")
                return
            }
        }
        if ((type != 0 && type != 1) && MMKVUtils.isNewUser) {
            Logger.debug("deep_link_new user")
            if (MMKVUtils.isAppUserSameIp) {
                AgentPrivilegesPop(this@MainActivity, "homepage", "ip").showPopupWindow()
            } else {
                MMKVUtils.isNewUser = false
                NewUserCoinRewardPop(this@MainActivity, "").showPopupWindow()
            }
        } else {
            // This branch covers invite types 0 and 1, and any type for users who are not new. The
            // stored JSON is parsed again, logged as a deep-link event and then dispatched by
            // type.
            if (TextUtils.isEmpty(json)) return
            val data = JSONObject(json!!)
            val eventJson = JSONObject()
            eventJson.put("json", data)
            EventUtils.trackJsonEvent(AnalyticsEvent.DEEP_LINK.toString(), eventJson.toString())
            Logger.debug("deep_link=$data")
            // Type 2 links point at one task. A payload without an integer taskId opens nothing,
            // and the payload is still cleared below.
            if (type == 2) {
                // Private
                Logger.debug("deep_link=私域任务")
                // Read inside the try, so a payload without an integer "taskId" opens nothing.
                try {
                    val taskId = data.getInt("taskId")
                    openActivity<OfferDetailActivity>(
                        "task_id" to taskId,
                        "sourcePage" to "homepage",
                        "sourceType" to "deepLink"
                    )
                } catch (_: Exception) {

                }
            } else {
                Logger.debug("deep_link=邀请")
                // Every other type posts the whole payload as an invitation. It marks attribution,
                // refreshes points and records the invite source: getString turns a numeric 0 into
                // "0", so inviteType 0 gives invited_normal and anything else gives invited_pdd.
                // The reward popup only appears when the server answers true.
                scopeNetLife {
                    val success = Post<Boolean>("user/pdd/invitation") {
                        json(data)
                    }.await()
                    MMKVUtils.isRicherAttribution = true
                    viewModel.loadPointInfo()
                    MMKVUtils.inviteSource = if (data.getString("inviteType") == "0") {
                        "invited_normal"
                    } else {
                        "invited_pdd"
                    }
                    AppConfig.deepLinkInviteData = ""
                    if (success) {
                        NewUserCoinRewardPop(this@MainActivity, data.getString("userId")).showPopupWindow()
                    }
                }
            }
            // Runs as soon as the coroutine has been launched, not when it finishes; the coroutine
            // keeps working on its own parsed copy, data.
            MMKVUtils.setDeepLinkInviteData("")
        }
    }

    /**
     * The analytics event name comes from the page in front, and the action comes from which known
     * asset path the entry equals. An entry that matches none of them still sends the event with
     * an empty JSON object. The two review-user branches and the blocked agent branch return
     * early, so those clicks send no event.
     */
    fun handleFloatAction(entry: String) {
        val taskName = when (binding.mainViewPager.currentItem) {
            0 -> {
                "home_page_action"
            }

            1 -> {
                "video_tab_action"
            }

            2 -> {
                "activity_tab_action"
            }

            3 -> {
                "invite_tab_action"
            }

            else -> {
                "me_tab_action"
            }
        }
        val jsonObject = JSONObject()
        when (entry) {
            AssetUtils.getFloatBitlabPagUri() -> {
                // To BitLab.
                jsonObject.put(TrackField.ACTION.name.lowercase(), "click_float_bitlab")
                BitLabsHelper.open(this)
            }

            AssetUtils.getFloatSpinPagUri() -> {
                // To Spin & Win.
                jsonObject.put(TrackField.ACTION.name.lowercase(), "click_float_lottery")
                openActivity<WheelGameActivity>()
            }

            AssetUtils.getFloatPgWinCashPagUri() -> {
                // To Win Cash.
                jsonObject.put(TrackField.ACTION.name.lowercase(), "click_float_pdd")
                openActivity<FissionActivity>(
                    "source" to "tab_me"
                )
            }

            AssetUtils.getFloatPgAppLuckyPagUri() -> {
                if (MMKVUtils.isInReview) {
                    switchTab(3) // Jump to Invite tab page to show no invitation logic.
                    return
                }
                jsonObject.put(TrackField.ACTION.name.lowercase(), "click_float_applucky")
                openActivity<WebActivity>("url" to MMKVUtils.appLuckyUrl)
            }

            AssetUtils.getFloatTgPagUri() -> {
                jsonObject.put(TrackField.ACTION.name.lowercase(), "click_float_telegram")
                EventUtils.trackEvent(
                    AnalyticsEvent.JOIN_GROUP, Pair(
                        TrackField.SOURCE, "tg_tab_icon"
                    )
                )
                // Picks the first group link once the user has withdrawn and the second link
                // otherwise.
                GroupJumper.openGroupLink(
                    this,
                    if (AppConfig.alreadyWithdraw) AppConfig.tg_group_first else AppConfig.tg_group_second
                )
            }

            AssetUtils.getFloatAgentEntrancePagUri() -> {
                if (MMKVUtils.isInReview) {
                    switchTab(3) // Jump to Invite tab page to show no invitation logic.
                    return
                }
                // While an agent application is pending, the click only shows a toast and opens
                // nothing.
                if (MMKVUtils.isAgentApplyStatus) {
                    ToastUtils2.show(getString(R.string.agent_apply_block))
                    return
                }
                jsonObject.put(TrackField.ACTION.name.lowercase(), "click_float_apply_agent")
                openActivity<ApplyAgentActivity>()
            }
        }
        EventUtils.trackJsonEvent(taskName, jsonObject.toString())
    }

    /**
     * The stored payload is cleared before it is parsed, so each notification is handled at most
     * once. A null or empty value returns early. A task id that is not a number is ignored, and
     * types other than the three listed do nothing.
     */
    fun handleNotification() {
        val bean = MMKVUtils.deepLinkNotificationData
        Logger.debug("notification_json=$bean")
        if (bean?.isNotEmpty() != true) {
            return
        }
        MMKVUtils.setDeepLinkNotificationData("")
        val data = APP.gson.fromJson(bean, NotificationBean::class.java)
        when (data.type) {
            "task_detail" -> {
                try {
                    openActivity<OfferDetailActivity>(
                        "task_id" to Integer.parseInt(data.msg),
                        "sourcePage" to "homepage",
                        "sourceType" to "deepLink"
                    )
                } catch (e: Exception) {

                }
            }
            "withdraw_success", "withdraw" -> {
                openActivity<WithdrawRecordActivity>()
            }
        }
    }

    /**
     * The looping float entry only animates while the activity is visible, and onStop pauses it
     * again.
     */
    override fun onStart() {
        super.onStart()
        binding.mainSpinContent.play()
    }

    override fun onStop() {
        super.onStop()
        binding.mainSpinContent.pause()
    }

    /**
     * A 15-second timeout clears the loading flag unless a load or error callback cancels it
     * first. The loader is stored in adLoader before load(), so onAdLoaded shows this same
     * instance. Closing the ad claims the video reward for the given scenes and then brings the
     * icon back in its idle state.
     */
    fun showRewardVideoAd(scenes: String) {
        mainHandler?.postDelayed({
            clearLoadingAfterTimeout()
        }, 15000)
        RewardedVideoAd("YOUR_AD_UNIT_ID", this, "video", object : AdListener {
            override fun onAdReward() {

            }

            override fun onAdError(scenes: String?, message: String?) {
                mainHandler?.removeCallbacksAndMessages(null)
                viewModel.loading.postValue(false)
                setVideoAdVisible(true)
            }

            override fun onAdShown() {

            }

            override fun onAdClicked() {

            }

            override fun onAdClose() {
                scopeNetLife {
                    viewModel.videoReward(scenes)
                }.finally {
                    // Video tab must be shown after video ad closed.
                    setVideoAdVisible(true)
                }
            }

            override fun onAdLoaded() {
                mainHandler?.removeCallbacksAndMessages(null)
                adLoader?.show()
            }
        }).also { adLoader = it }.load()
    }

    /**
     * Always hides the ready badge, clears canShowAd and detaches and pauses the countdown. The
     * argument only controls whether the icon itself stays on screen, so a later
     * showVideoCountDown is needed before another reward can be claimed.
     */
    fun setVideoAdVisible(visible: Boolean) {
        binding.pagVideoAd.visibility = View.GONE
        viewModel.canShowAd = false
        binding.pagVideo.removeListener(videoAdListener)
        binding.pagVideo.pause()
        binding.pagVideo.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private var adLoader: RewardedVideoAd? = null

    /**
     * Hides the float ad and also clears canShowAd, the flag the video icon uses, while
     * canShowPopup is left as it is.
     */
    fun hideFloatAd() {
        viewModel.canShowAd = false
        binding.pagFloatVideoAd.removeListener(floatAdListener)
        binding.pagFloatVideoAd.pause()
        binding.pagFloatVideoAd.visibility = View.GONE
    }

    /**
     * Clears canShowPopup so clicks are ignored until the single countdown play ends. The listener
     * is removed before it is added, so repeated calls never attach it twice.
     */
    private fun startFloatAdCountDown() {
        viewModel.canShowPopup = false
        binding.pagFloatVideoAd.visibility = View.VISIBLE
        binding.pagFloatVideoAdTips.visibility = View.GONE
        binding.pagFloatVideoAd.setPath("assets://pag/float_video_count_down.pag")
        binding.pagFloatVideoAd.removeListener(floatAdListener)
        binding.pagFloatVideoAd.setRepeatCount(1)
        binding.pagFloatVideoAd.addListener(floatAdListener)
        binding.pagFloatVideoAd.play()
    }

    /**
     * Same pattern for the video icon: a single countdown play whose end listener sets canShowAd
     * and switches to the looping wait animation.
     */
    fun showVideoCountDown() {
        binding.pagVideoAd.visibility = View.GONE
        viewModel.canShowAd = false
        binding.pagVideo.removeListener(videoAdListener)
        binding.pagVideo.visibility = View.VISIBLE
        binding.pagVideo.setPath("assets://pag/float_video_count_down.pag")
        binding.pagVideo.setRepeatCount(1)
        binding.pagVideo.addListener(videoAdListener)
        binding.pagVideo.play()
    }

    // The video tab runs the float ad countdown, the other tabs show their own float entry
    private fun updateFloatViewsForTab(position: Int) {
        if (position == 1) {
            binding.mainSpinContent.visibility = View.GONE
            binding.pagFloatVideoAd.visibility = View.VISIBLE
            startFloatAdCountDown()
            return
        }
        val entry = when (position) {
            0 -> MMKVUtils.floatOneTabEntry
            2 -> MMKVUtils.floatThreeTabEntry
            3 -> MMKVUtils.floatFourTabEntry
            4 -> MMKVUtils.floatFiveTabEntry
            else -> return
        }
        // INVISIBLE rather than GONE, so the float ad view keeps its place in the layout while
        // another tab's entry is shown.
        binding.pagFloatVideoAd.visibility = View.INVISIBLE
        binding.layoutFloatAdTips.visibility = View.GONE
        binding.pagFloatVideoAdTips.visibility = View.GONE
        if (entry.isNotEmpty()) {
            binding.mainSpinContent.setPath(entry)
            binding.mainSpinContent.setRepeatCount(-1)
            binding.mainSpinContent.visibility = View.VISIBLE
            binding.mainSpinContent.play()
        } else {
            binding.mainSpinContent.pause()
            binding.mainSpinContent.visibility = View.GONE
        }
    }

    /**
     * Called once from initView. It is built without a listener and only preloads; the two show
     * paths replace adLoader with their own listening instances.
     */
    fun initAdLoader() {
        adLoader = RewardedVideoAd("YOUR_AD_UNIT_ID", this, null)
        adLoader!!.preload()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OpenDynamicLinksType) {
        Logger.debug("消息通知深度链接_type=${event.type}")
        // The link's screen opens once, for the start that brought it
        EventBus.getDefault().removeStickyEvent(event)
        when (event.type) {
            1 -> {
                try {
                    openActivity<OfferDetailActivity>(
                        "task_id" to Integer.parseInt(event.data),
                        "sourcePage" to "homepage",
                        "sourceType" to "deepLink"
                    )
                } catch (e: Exception) {

                }

            }

            2 -> {
                openActivity<FissionActivity>(
                    "source" to "notification"
                )
            }

            3 -> {
                openActivity<WheelGameActivity>()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshPointEvent) {
        Logger.debug("刷新首页积分接口")
        // Waits 600 ms before reloading the points. This handler is a fresh one, not mainHandler,
        // so onDestroy and the ad callbacks do not cancel it.
        Handler(Looper.getMainLooper()).postDelayed({
            refreshPoints()
        }, 600)
    }

    private fun refreshPoints() {
        viewModel.loadPointInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ToInviteEvent) {
        switchTab(3)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ToEditProfileEvent) {
        EventUtils.trackEvent(AnalyticsEvent.BTN_CLICK, Pair(TrackField.NAME, "homepage_profile"))
        openActivity<EditYourProfileActivity>()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshTokenEvent) {
        viewModel.uploadPushToken()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OtherTaskEvent) {
        viewModel.receiveOtherTask(event.taskId, event.point)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshSpinNumEvent) {
        viewModel.loadLotteryNum()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshAFConvertStateEvent) {
        Logger.debug("RefreshAFConvertStateEvent_main")
    }

    /**
     * The position comes straight from the event; switchTab passes it to the pager without
     * checking it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ChangeMainPageEvent) {
        switchTab(event.position)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ShowPrivateDomainEvent) {
        if (isDestroyed) return
        val hasShowTimes = MMKVUtils.todayHasShowPrivateDomainTimes
        val showTimes = MMKVUtils.showPrivateDomainTimes
        val showInterval = MMKVUtils.showPrivateDomainInterval
        val showPrivateDomainTime = MMKVUtils.showPrivateDomainTime

        Logger.debug("私域引导弹窗 一天显示几次=$showTimes")
        Logger.debug("私域引导弹窗 今天已显示几次=$hasShowTimes")
        Logger.debug("私域引导弹窗 每次显示间隔(秒)=$showInterval")
        if (hasShowTimes < showTimes) {
            if (System.currentTimeMillis() - showPrivateDomainTime > showInterval * 1000) {
                if (privateDomainPop == null) {
                    privateDomainPop = PrivateDomainPop(this)
                }
                privateDomainPop?.let {
                    if (it.isShowing.not()) {
                        privateDomainPop?.showPopupWindow()
                        MMKVUtils.todayHasShowPrivateDomainTimes = hasShowTimes + 1
                        MMKVUtils.showPrivateDomainTime = System.currentTimeMillis()
                    }
                }
            } else {
                Logger.debug("私域引导弹窗 未到间隔时间")
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ToMeEvent) {
        openActivity<EditYourProfileActivity>()
    }

    private fun showLoadingDialog() {
        loadingDialog.showPopupWindow()
    }

    private fun hideLoading() {
        loadingDialog.dismiss(false)
    }

    /**
     * Jumps without animation. The pager change reaches onPageSelected and, through the mediator,
     * the tab listeners, so the status bar, float views and analytics follow.
     */
    fun switchTab(index: Int) {
        binding.mainViewPager.setCurrentItem(index, false)
    }

    private fun removeFloatAdListener() {
        binding.pagFloatVideoAd.removeListener(floatAdListener)
    }

    private fun removeVideoAdListener() {
        binding.pagVideo.removeListener(videoAdListener)
    }

    /**
     * Returns the prebuilt instances by position instead of creating new fragments. Together with
     * the offscreen limit, each page is one instance for the life of the activity.
     */
    inner class PageAdapter(
        fragments: List<Fragment>,
        fa: FragmentActivity
    ) : FragmentStateAdapter(fa) {
        val data: List<Fragment> = fragments

        override fun getItemCount() = data.size

        override fun createFragment(position: Int): Fragment {
            return data[position]
        }
    }

    /**
     * Fires when the countdown's single play ends. It shows the ready badge and sets canShowAd,
     * then detaches itself before switching to the endless wait animation, so that animation never
     * reruns this code.
     */
    private val videoAdListener: PAGImageView.PAGImageViewListener = object : PAGImageView.PAGImageViewListener {
        override fun onAnimationStart(pagImageView: PAGImageView?) {}

        override fun onAnimationEnd(pagImageView: PAGImageView?) {
            binding.pagVideoAd.visibility = View.VISIBLE
            viewModel.canShowAd = true
            removeVideoAdListener()
            binding.pagVideo.setPath("assets://pag/float_video_wait_receive.pag")
            binding.pagVideo.setRepeatCount(-1)
            binding.pagVideo.play()
        }

        override fun onAnimationCancel(pagImageView: PAGImageView?) {}


        override fun onAnimationRepeat(pagImageView: PAGImageView?) {}


        override fun onAnimationUpdate(pagImageView: PAGImageView?) {}
    }

    private val floatAdListener: PAGImageView.PAGImageViewListener = object : PAGImageView.PAGImageViewListener {
        override fun onAnimationStart(pagImageView: PAGImageView?) {}

        // The same hand-off for the float ad, plus a tip bubble that hides itself after 2000 ms
        // while the smaller tip view stays visible.
        override fun onAnimationEnd(pagImageView: PAGImageView?) {
            viewModel.canShowPopup = true
            binding.layoutFloatAdTips.visibility = View.VISIBLE
            binding.pagFloatVideoAdTips.visibility = View.VISIBLE
            removeFloatAdListener()
            binding.layoutFloatAdTips.postDelayed({
                binding.layoutFloatAdTips.visibility = View.GONE
            }, 2000)
            binding.pagFloatVideoAd.setPath("assets://pag/float_video_wait_receive.pag")
            binding.pagFloatVideoAd.setRepeatCount(-1)
            binding.pagFloatVideoAd.play()
        }

        override fun onAnimationCancel(pagImageView: PAGImageView?) {}

        override fun onAnimationRepeat(pagImageView: PAGImageView?) {}

        override fun onAnimationUpdate(pagImageView: PAGImageView?) {}
    }


    /**
     * Same 15-second timeout and loader hand-off as showRewardVideoAd, but a load error shows a
     * toast, and loading ends as soon as the ad is loaded. Closing the ad completes the task in
     * the bean whether or not a reward callback came first.
     */
    private fun showRewardAd(activity: Activity, bean: ReceiveTaskBean) {
        mainHandler?.postDelayed({
            clearLoadingState()
        }, 15000)
        RewardedVideoAd("YOUR_AD_UNIT_ID", activity, "task", object : AdListener {
            override fun onAdError(scenes: String?, message: String?) {
                Logger.debug("onAdLoadError : $message")
                mainHandler?.removeCallbacksAndMessages(null)
                viewModel.loading.postValue(false)
                ToastUtils2.show("Ad is not ready, please try again later")
            }

            override fun onAdClose() {
                Logger.debug("onAdClose ")
                viewModel.completeOtherTask(bean)
            }

            override fun onAdLoaded() {
                mainHandler?.removeCallbacksAndMessages(null)
                Logger.debug("onAdLoaded ")
                viewModel.loading.postValue(false)
                adLoader?.show()
            }

            override fun onAdReward() {
                Logger.debug("onAdReward ")
            }

            override fun onAdShown() {
                Logger.debug("onAdDisplayed ")
            }

            override fun onAdClicked() {
                Logger.debug("onAdClicked ")
            }
        }).also { adLoader = it }.load()
    }
}
