/*
 * Runs a slot-machine screen. It loads the player's game-coin balance and the draw configuration
 * from the server and fills the reward labels. Pressing start posts a spin, advances the local
 * draw counter, animates the reels with the returned draw id and then opens a rewarded video; once
 * the draw limit is reached, the button opens the ad directly. The isDrawing flag, set on click
 * and cleared on each exit path, blocks overlapping spins. Ad callbacks report the reward to the
 * server when the ad is shown and post their UI work to the main thread through mainHandler.
 */
package com.ixrenix.dash.ui.game

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.RelativeLayout
import app.ads.AdListener
import app.ads.RewardedVideoAd
import app.analytics.AnalyticsEvent
import app.analytics.TrackField
import app.binding2.SlotsActivityBinding
import app.util.EventUtils
import com.ixrenix.dash.R
import com.ixrenix.dash.base.BaseActivity
import com.ixrenix.dash.model.LotteryBean
import com.ixrenix.dash.model.LotteryNumBean
import com.ixrenix.dash.ui.pop.LoadingDialog
import com.ixrenix.dash.ui.pop.SlotsExchangeCoinsNotEnoughPop
import com.ixrenix.dash.ui.pop.SlotsExchangeCoinsPop
import com.ixrenix.dash.ui.pop.SlotsRewardCoinsPop
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.serialize.serial
import marquee.MarqueeAdapter
import org.libpag.PAGFile
import org.libpag.PAGView
import window.WindowUtils
import app.net.RequestParamUtils
import java.util.Random

/**
 * 老虎机 界面
 */
class SlotsActivity : BaseActivity<SlotsActivityBinding>() {
    private var loadingDialog: LoadingDialog? = null
    private var rewardAd: RewardedVideoAd? = null
    /**
     * Result of the latest spin; its drawId drives the reel animation and is sent with the reward
     * post in loadRewardAd.
     */
    var lotteryInfo: LotteryBean? = null
    var coinInfo: LotteryBean? = null
    /**
     * Draw limits and reward table; fetched in initData, fetched again on click if still null, and
     * currentDrawNum is advanced locally after each spin.
     */
    var lotteryConfig: LotteryNumBean? = null
    var pagView: PAGView? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Prevents a second spin while a request is pending; cleared in the finally blocks or in the
     * out-of-draws branch.
     */
    private var isDrawing = false
    /**
     * Persisted through serial, so once a spin sets it to true the finger guide stays hidden on
     * later visits too.
     */
    var hasShowGuide: Boolean by serial(false)

    override fun createBinding(): SlotsActivityBinding {
        return SlotsActivityBinding.inflate(layoutInflater)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        WindowUtils.immersive(this)
        binding.ivBack.setOnClickListener { view ->
            EventUtils.instance.trackEvent(
                AnalyticsEvent.SLOT_PAGE_ACTION,
                TrackField.ACTION to "click_back"
            )
            finish()
        }

        // The guide animation is built only while the guide has not been shown; rlFinger is
        // cleared first so only this view sits in it.
        if (!hasShowGuide) {
            pagView = PAGView(this)
            pagView?.setLayoutParams(
                RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
                )
            )
            pagView?.setRepeatCount(0)
            binding.rlFinger.removeAllViews()
            binding.rlFinger.addView(pagView)
            pagView?.composition = PAGFile.Load(assets, "finger.pag")
            pagView?.play()
        }
    }

    override fun onPause() {
        super.onPause()
        // Marquee scrolling is tied to pause and resume so it runs only while the screen is in
        // front.
        binding.mqvMessage.stopScroll()
    }

    override fun onResume() {
        super.onResume()
        binding.mqvMessage.startScroll()
    }

    /**
     * Builds seven marquee lines from get_draws_string; the first argument is 10 to 79 and the
     * second is 1000 to 5000 in steps of 1000, e.g. nextInt(70)=5 gives 15 and nextInt(5)=2 gives
     * 3000.
     */
    private fun createDrawTexts(): List<String> {
        val list = mutableListOf<String>()
        repeat(7) {
            list.add(
                getString(
                    R.string.get_draws_string,
                    Random().nextInt(70).plus(10).toString(),
                    Random().nextInt(5).plus(1).times(1000).toString()
                )
            )
        }
        return list
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        val adapter = MarqueeAdapter(2, createDrawTexts())
        binding.mqvMessage.setAdapter(adapter)

        // Balance and config load in separate scopes, so neither waits for the other.
        scopeNetLife {
            coinInfo = Post<LotteryBean>("lottery/coin/info") {
                RequestParamUtils.addParams(this, "gameType" to 1)
            }.await()

            binding.tvGameCoins.text = coinInfo?.gameCoin.toString()
        }

        scopeNetLife {
            lotteryConfig = Post<LotteryNumBean>("lottery/config") {
                RequestParamUtils.addParams(this, "gameType" to 1)
            }.await()

            // Each entry's rewardConfig picks the label that shows its rewardNum; codes not listed
            // are ignored.
            lotteryConfig!!.configList?.forEach {
                when (it.rewardConfig) {
                    "222" -> {
                        //默认金币
                        binding.tvCoinsCount2.text = it.rewardNum
                    }

                    "444" -> {
                        //10倍金币
                        binding.tvCoinsCount1.text = it.rewardNum
                    }

                    "555" -> {
                        //50倍金币
                        binding.tvCoinsCount3.text = it.rewardNum
                    }

                    "000" -> {
                        //1w币
                        binding.tvSuperReward.text = getString(
                            R.string.super_reward_10000_coins,
                            it.rewardNum
                        )
                    }

                    else -> {}
                }
            }

            // Shows used over allowed draws, e.g. "3/10".
            binding.tvTimes.text = "${lotteryConfig!!.currentDrawNum}/${lotteryConfig!!.drawsMaxNum}"
        }

        binding.btnLottery.setOnClickListener {
            // Taps are ignored while the reels animate or a spin is in flight.
            if (binding.slotMachineView.isPlaying() || isDrawing) return@setOnClickListener
            isDrawing = true
            EventUtils.instance.trackEvent(
                AnalyticsEvent.SLOT_PAGE_ACTION,
                TrackField.ACTION to "click_start"
            )
            scopeNetLife {
                // the finger guide is only shown until the first spin
                hasShowGuide = true
                pagView?.visibility = View.GONE
                if (lotteryConfig == null) {
                    lotteryConfig = Post<LotteryNumBean>("lottery/config") {
                        RequestParamUtils.addParams(this, "gameType" to 1)
                    }.await()

                }
                // With currentDrawNum 9 and drawsMaxNum 10 a spin runs; at 10/10 the ad opens
                // instead, with isOutOfWin true.
                if (lotteryConfig!!.currentDrawNum < lotteryConfig!!.drawsMaxNum) {
                    scopeNetLife {
                        lotteryInfo = Post<LotteryBean>("lottery") {
                            RequestParamUtils.addParams(this, "gameType" to 1)
                        }.await()
                        // The counter is raised locally rather than refetched, so the label
                        // updates without another config call.
                        lotteryConfig!!.currentDrawNum += 1;
                        // Only a non-empty drawId starts the reels, and it must parse as an Int
                        // for start.
                        if (lotteryInfo != null && lotteryInfo!!.drawId.isNotEmpty()) {

                            binding.tvTimes.text =
                                "${lotteryConfig?.currentDrawNum}/${lotteryConfig?.drawsMaxNum}"
                            binding.slotMachineView.start(lotteryInfo!!.drawId.toInt())
                            loadRewardAd(false)
                        }
                    }.finally {
                        // Clears the flag whether the spin request succeeded or failed.
                        isDrawing = false
                    }

                } else {
                    isDrawing = false
                    loadRewardAd(true)
                }
            }.finally { e ->
                if (e != null) isDrawing = false
            }
        }

        binding.llCoins.setOnClickListener {
            EventUtils.instance.trackEvent(
                AnalyticsEvent.SLOT_PAGE_ACTION,
                TrackField.ACTION to "click_game_coin"
            )
            coinInfo?.let {
                // The exchange popup needs at least 10000 game coins and is passed the coin field;
                // with fewer, the not-enough popup opens. If coinInfo is still null, the tap only
                // records the event.
                if (it.gameCoin >= 10000) {
                    SlotsExchangeCoinsPop(this, it.coin, ExchangeCoinsAction(this)).showPopupWindow()
                } else {
                    SlotsExchangeCoinsNotEnoughPop(this, HideLoadingAction(this)).showPopupWindow()
                }
            }
        }
    }

    /**
     * One LoadingDialog is created lazily and reused for every show.
     */
    fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
        }
        loadingDialog?.showPopupWindow()
    }

    fun hideLoading() {
        loadingDialog?.dismiss(false)
    }

    /**
     * Shows the loading popup, creates the ad and asks it to show when ready; onAdLoaded then
     * calls showAd, and close or error hides the loading popup.
     */
    fun loadRewardAd(isOutOfWin: Boolean) {
        showLoading()
        rewardAd = RewardedVideoAd("YOUR_SLOTS_PLACEMENT_ID", this, "slots", object : AdListener{
            override fun onAdShown() {
                scopeNetLife {
                    Post<String>("lottery/reward") {
                        RequestParamUtils.addParams(this, "gameType" to "1")
                        // The out-of-draws reward is posted with drawId "1" instead of a spin id.
                        RequestParamUtils.addParams(this, "drawId" to if (isOutOfWin) "1" else lotteryInfo!!.drawId)
                    }.await()
                }
            }

            override fun onAdClicked() {
            }

            override fun onAdError(placementName: String?, errorMessage: String?) {
                // UI work is posted to the main looper, so it runs on the UI thread whichever
                // thread the ad SDK calls back on.
                mainHandler.post {
                    hideLoading()
                }
            }

            override fun onAdClose() {
                mainHandler.post {
                    hideLoading()
                    // The reward-coins popup follows only an ad shown after a spin, not the
                    // out-of-draws ad.
                    if (!isOutOfWin){
                        SlotsRewardCoinsPop(this@SlotsActivity).showPopupWindow()
                    }
                }
            }

            override fun onAdLoaded() {
                mainHandler.post {
                    rewardAd?.showAd()
                }
            }

            override fun onAdReward() {
            }

        })
        rewardAd?.showWhenReady()
    }
}
