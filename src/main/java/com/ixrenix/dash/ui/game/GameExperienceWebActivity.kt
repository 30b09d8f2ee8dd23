/*
 * Hosts an H5 game task in a web view: initData loads the task detail and claims the task. If the
 * task has an H5 game reward and a positive duration, it shows a draggable countdown window whose
 * timer reports completion and marks a reward as pending. Page-finished callbacks decide whether
 * the game page is in view, and start, pause or resume a looping floating-coin animation that the
 * user can tap for coin rewards. The pending reward is announced through EventBus only when back
 * has no web history left and the activity finishes. onDestroy tears down the animator, timer,
 * window and web view.
 */
package com.ixrenix.dash.ui.game

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.webkit.WebView
import android.widget.LinearLayout
import com.ixrenix.dash.APP
import com.ixrenix.dash.R
import com.ixrenix.dash.base.BaseActivity
import com.ixrenix.dash.model.RewardCoinsBean
import com.ixrenix.dash.model.ReceiveTaskBean
import com.ixrenix.dash.model.TaskBean
import com.ixrenix.dash.model.event.RefreshPointEvent
import com.ixrenix.dash.model.event.ShowGameRewardEvent
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.bundle
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebViewClient
import app.analytics.AnalyticsEvent
import app.analytics.TrackField
import app.binding2.CoinWebActivityBinding
import com.hjq.window.draggable.SpringDraggable
import app.net.RequestParamUtils
import app.view.debounceClick
import com.hjq.window.EasyWindow
import app.log.Logger
import toast.ToastUtils2
import app.util.EventUtils
import app.util.MMKVUtils
import window.WindowUtils
import org.greenrobot.eventbus.EventBus

class GameExperienceWebActivity : BaseActivity<CoinWebActivityBinding>() {

    /** 游戏URL */
    private var url: String by bundle(defValue = "")

    /**
     * Read from the launching bundle under key "task_id", 0 when absent, and sent as the taskId
     * query of the detail request.
     */
    private var id: Int by bundle(name = "task_id", defValue = 0)

    private var agentWeb: AgentWeb? = null

    /** 任务信息（包含体验时长等） */
    var task: TaskBean? = null

    /** 倒计时悬浮窗 */
    private var floatView: EasyWindow<EasyWindow<*>>? = null

    /** 倒计时定时器 */
    private var countDownTimer: CountDownTimer? = null

    /** 倒计时剩余秒数 */
    private var remainingSeconds = 30

    /** 游戏结束返回后是否需要发放奖励的标志 */
    private var rewardPending = false

    private var coinAnimator: AnimatorSet? = null
    /**
     * Captured when the activity is constructed, so the load and load-failure events report
     * seconds since then, e.g. 2500 ms is sent as 2.5.
     */
    private var startTime = System.currentTimeMillis()
    private var isGameVisible = true
    /**
     * These two flags make the load and load-failure analytics fire at most once each per
     * activity.
     */
    private var isFirstLoadEvent = true
    private var isFirstErrorEvent = true
    /**
     * Set by onReceivedError and consumed by the next onPageFinished, which then skips creating
     * the coin animation and clears the flag.
     */
    private var loadFailed = false

    /**
     * 启动金币飞舞动画
     */
    private fun startCoinAnimation() {
        if (!MMKVUtils.isGameFloatRewardCoinsStatus) return
        val screenWidth = resources.displayMetrics.widthPixels
        // 随机起始 X 位置（屏幕左半边）
        val startX = (0..screenWidth / 2).random().toFloat()
        // 终点 X 位置：在起点基础上向右偏移 200
        val endX = startX + 200f

        // Four keyframes over the 6-second set give three equal 2-second legs, e.g. startX 100
        // goes 100 to 300, back to 100, then to 300.
        val coinX1 = ObjectAnimator.ofFloat(binding.gameCoinImage, "translationX", startX, endX, startX, endX)

        // 上下飞移：从起始位置向上飞移出屏幕
        val coinY1 = ObjectAnimator.ofFloat(
            binding.gameCoinImage, "translationY", 0f,
            -resources.displayMetrics.heightPixels.toFloat()
        )

        coinAnimator = AnimatorSet()
        coinAnimator?.playTogether(coinX1, coinY1)
        coinAnimator?.duration = 6000 // 6秒
        coinAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                if (!MMKVUtils.isGameFloatRewardCoinsStatus) return
                binding.gameCoinImage.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                if (!MMKVUtils.isGameFloatRewardCoinsStatus) return
                binding.gameCoinImage.visibility = View.GONE
                // On Android, cancel() calls onAnimationCancel and then onAnimationEnd. This check
                // is what stops the cancel in onPageFinished from restarting the loop, because
                // isGameVisible is set false before that cancel.
                if (!isGameVisible) return
                coinAnimator?.start()
                // 再次启动补位动画循环
            }

            override fun onAnimationCancel(animation: Animator) {
                binding.gameCoinImage.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animator) {}
        })
        coinAnimator?.interpolator = LinearInterpolator()
        binding.gameCoinImage.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        coinAnimator?.start()
    }

    /**
     * 启动悬浮窗倒计时
     */
    private fun startFloatCountDown() {
        // The duration is effectively unbounded, so the timer ends only when remainingSeconds runs
        // out. The first tick fires at start, so with 3 seconds it shows 2s, then 1s, and finishes
        // on the third tick.
        countDownTimer = object : CountDownTimer(Int.MAX_VALUE.toLong(), 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                remainingSeconds--
                if (remainingSeconds > 0) {
                    floatView?.setText(R.id.tvTimeAndState, "${remainingSeconds}s")
                } else {
                    // Cancelling first stops further ticks, then onFinish is run by hand because a
                    // cancelled CountDownTimer does not call it.
                    countDownTimer?.cancel()
                    countDownTimer?.onFinish()
                }
            }

            override fun onFinish() {
                floatView?.setText(R.id.tvTimeAndState, APP.getContext().getString(R.string.finished))
                floatView?.setImageDrawable(R.id.ivState, R.drawable.icon_count_down_time_finish)
                // Without a loaded task the window only shows the finished state and is never
                // closed here.
                task?.let { taskBean ->
                    scopeNetLife {
                        Post<String>("task/user/finish/task") {
                            RequestParamUtils.addParams(this,
                                "taskId" to taskBean.id
                            )
                        }.await()
                        // The event is tracked with the count before the increment, so the first
                        // completion reports 0.
                        EventUtils.trackEvent(
                            AnalyticsEvent.GAME_COMPLETE,
                            TrackField.SOURCE to "homepage",
                            TrackField.TIMES to MMKVUtils.completeGameCount
                        )
                        MMKVUtils.completeGameCount = MMKVUtils.completeGameCount + 1
                        // 标记奖励待发放，延迟到用户离开游戏后再展示
                        rewardPending = true
                    }.finally {
                        // Closes the countdown window whether the finish request succeeded or
                        // failed.
                        floatView?.cancel()
                    }
                }
            }
        }.start()
    }

    override fun initData() {
        EventUtils.trackEvent(
            AnalyticsEvent.GAME_PAGE_VIEW,
            TrackField.SHOW to "game_page"
        )
        // 重置奖励待发放的标志
        rewardPending = false

        scopeNetLife {
            // 查询任务详情，获取体验时长
            val taskBean = Get<TaskBean>("task/detail") {
                addQuery("taskId", id)
            }.await()
            task = taskBean
            val bean = task ?: return@scopeNetLife

            // 执行体验任务
            Post<ReceiveTaskBean>("task/take") {
                RequestParamUtils.addParams(this,
                    "taskId" to bean.id,
                    "stepTemplateType" to task!!.stepTemplateType
                )
            }.await()

            // 启动悬浮窗倒计时
            if (bean.h5GameReward && bean.experienceDuration > 0) {
                floatView = EasyWindow<EasyWindow<*>>(this@GameExperienceWebActivity).apply {
                    setContentView(R.layout.float_count_down)
                    setDraggable(SpringDraggable(0))
                }
                floatView?.setGravity(Gravity.START or Gravity.BOTTOM)
                floatView?.show()
                // Must be set before startFloatCountDown, since every tick decrements this value.
                remainingSeconds = bean.experienceDuration
                startFloatCountDown()
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        WindowUtils.immersive(this)
        binding.backButton.visibility = View.GONE
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                binding.container, -1,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
            )
            .useDefaultIndicator()
            .setWebViewClient(object : WebViewClient() {
                override fun onPageFinished(view: WebView?, s: String?) {
                    super.onPageFinished(view, s)
                    Logger.d("url=$s")
                    // A page counts as the game only when its URL equals the launch url or the
                    // fixed address. Any other page hides the coin and cancels the animation.
                    if (url != s && s != "https://games.example/") {
                        isGameVisible = false
                        //游戏界面隐藏时，停止动画，隐藏浮动金币
                        if (MMKVUtils.isGameFloatRewardCoinsStatus) {
                            binding.gameCoinImage.visibility = View.GONE
                            coinAnimator?.cancel()
                        }
                    } else {
                        //游戏界面显示时，启动动画，显示浮动金币
                        isGameVisible = true
                        if (MMKVUtils.isGameFloatRewardCoinsStatus) {
                            binding.gameCoinImage.visibility = View.VISIBLE
                            // Only resumes an animator that already exists; the first one is
                            // created below.
                            coinAnimator?.start()
                        }
                    }
                    if (!loadFailed) {
                        // The coin animation is created once, on the first finish without a
                        // preceding error; later finishes only start or cancel that set.
                        if (coinAnimator == null)
                            startCoinAnimation()
                    } else {
                        loadFailed = false
                    }
                    if (isFirstLoadEvent) {
                        isFirstLoadEvent = false
                        EventUtils.trackEvent(
                            AnalyticsEvent.H5_LOAD,
                            TrackField.PAGE to "game",
                            TrackField.TIMES to (System.currentTimeMillis() - startTime) / 1000.0f
                        )
                    }
                }

                @Deprecated("Deprecated in Java")
                override fun onReceivedError(
                    view: WebView?,
                    errorCode: Int,
                    description: String?,
                    failingUrl: String?
                ) {
                    loadFailed = true
                    if (isFirstErrorEvent) {
                        isFirstErrorEvent = false
                        EventUtils.trackEvent(
                            AnalyticsEvent.H5_LOAD_FAILED,
                            TrackField.PAGE to "game",
                            TrackField.TIMES to (System.currentTimeMillis() - startTime) / 1000.0f
                        )
                    }
                }
            })
            .createAgentWeb()
            .go(url)
        binding.gameCoinImage.debounceClick {
            // Hiding does not stop the animator, so the next loop's onAnimationStart shows the
            // coin again.
            binding.gameCoinImage.visibility = View.GONE
            scopeNetLife {
                val receiveRewardCoins = Post<RewardCoinsBean>("suspend/coin/reward").await()
                // rewardType 0 is the coin outcome. Any other value turns the feature off through
                // the persisted MMKV flag, which also silences the listener callbacks.
                if (receiveRewardCoins.rewardType == 0) {
                    EventUtils.trackEvent(
                        AnalyticsEvent.GAME_PAGE_ACTION,
                        TrackField.ACTION to "click_icon",
                        TrackField.TIMES to receiveRewardCoins.clickTimes,
                        TrackField.REWARD to "coin_${receiveRewardCoins.rewardCoin}"
                    )
                    // A zero coin reward is still tracked but gives no toast or point refresh.
                    if (receiveRewardCoins.rewardCoin > 0) {
                        ToastUtils2.show(getString(R.string.rank_details_get_coins, receiveRewardCoins.rewardCoin.toString()))
                        EventBus.getDefault().post(RefreshPointEvent())
                    }
                } else {
                    MMKVUtils.isGameFloatRewardCoinsStatus = false
                    // Listeners are removed before cancel, so the cancel and end callbacks do not
                    // run.
                    coinAnimator?.removeAllListeners()
                    coinAnimator?.cancel()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Listeners are removed first so that cancel cannot restart the loop from onAnimationEnd
        // after the activity is destroyed.
        coinAnimator?.removeAllListeners()
        coinAnimator?.cancel()
        coinAnimator = null
        countDownTimer?.cancel()
        countDownTimer = null
        floatView?.recycle()
        agentWeb?.webLifeCycle?.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            agentWeb?.let { agent ->
                if (!agent.back()) {
                    EventUtils.trackEvent(
                        AnalyticsEvent.GAME_PAGE_VIEW,
                        TrackField.ACTION to "click_back"
                    )
                    finish()
                    // 游戏区域返回后，如果有奖励待发放，弹出奖励通知
                    if (rewardPending) {
                        task?.let {
                            EventBus.getDefault().post(ShowGameRewardEvent(it.points))
                        }
                    }
                }
                // Back is always consumed while agentWeb exists; the default handling runs only
                // when it is null.
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun createBinding(): CoinWebActivityBinding {
        return CoinWebActivityBinding.inflate(layoutInflater)
    }
}
