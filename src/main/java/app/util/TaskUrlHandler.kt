package app.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.analytics.AnalyticsEvent
import app.analytics.AppConfig
import app.analytics.TrackField
import app.log.Logger
import com.ixrenix.dash.R
import com.ixrenix.dash.model.TaskBean
import com.ixrenix.dash.model.event.OtherTaskEvent
import com.ixrenix.dash.model.event.ToEditProfileEvent
import com.ixrenix.dash.model.event.ToInviteEvent
import com.ixrenix.dash.model.event.ToMeEvent
import com.ixrenix.dash.ui.game.ApplyAgentActivity
import com.ixrenix.dash.ui.game.FissionActivity
import com.ixrenix.dash.ui.game.GameExperienceWebActivity
import com.ixrenix.dash.ui.game.WheelGameActivity
import com.ixrenix.dash.ui.me.WebActivity
import com.ixrenix.dash.ui.offer.activity.OfferDetailActivity
import com.drake.serialize.intent.putExtras
import bitlabs.BitLabsHelper
import org.greenrobot.eventbus.EventBus
import toast.ToastUtils2

object TaskUrlHandler {

    fun openUrl(activity: Activity, url: String?) {
        if (url.isNullOrEmpty()) return
        val uri = Uri.parse(url)
        val host = uri.host
        // The prefix test runs on the raw string, so it is case-sensitive. Any other scheme goes
        // to the system viewer, and a missing handler for it is swallowed by the catch.
        if (!url.startsWith("app://")) {
            try {
                Logger.info("openUrl=$url")
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                activity.startActivity(intent)
            } catch (e: Exception) {

            }
            return
        }
        // A null host skips dispatch entirely.
        host?.also {
            // Parameters are read with !!, so a missing or non-numeric id or url throws. This
            // catch then ends the method with no screen opened and no message shown.
            try {
                when (host) {
                    "community" -> GroupJumper.openGroupLink(activity, AppConfig.tg_group_second)
                    "offer" -> {
                        val intent = Intent(activity, OfferDetailActivity::class.java)
                        intent.putExtras(
                            "task_id" to uri.getQueryParameter("id")!!.toInt(),
                            "sourcePage" to "homepage",
                            "sourceType" to "banner"
                        )
                        activity.startActivity(intent)
                    }

                    "webview" -> {
                        val intent = Intent(activity, WebActivity::class.java)
                        intent.putExtras(
                            "url" to uri.getQueryParameter("url")!!,
                            "sourcePage" to "banner"
                        )
                        activity.startActivity(intent)
                    }

                    "appLucky" -> {
                        val intent = Intent(activity, WebActivity::class.java)
                        intent.putExtras(
                            "url" to MMKVUtils.appLuckyUrl,
                            "sourcePage" to "applucky_page"
                        )
                        activity.startActivity(intent)
                    }

                    "bitLabs" -> BitLabsHelper.open(activity)
                    "lottery" -> {
                        EventUtils.trackEvent(
                            AnalyticsEvent.LOTTERY_PAGE_VIEW,
                            TrackField.SHOW to "lottery",
                            TrackField.SOURCE to "banner"
                        )
                        activity.startActivity(Intent(activity, WheelGameActivity::class.java))
                    }

                    "applyAgent" -> {
                        // When the stored agent-application flag is set, a toast is shown and the
                        // activity is not started. return@also only leaves this lambda, which is
                        // also the end of the method.
                        if (MMKVUtils.isAgentApplyStatus) {
                            ToastUtils2.show(activity.getString(R.string.agent_apply_block))
                            return@also
                        }
                        activity.startActivity(Intent(activity, ApplyAgentActivity::class.java))
                    }

                    "h5Game" -> {
                        try {
                            val id = uri.getQueryParameter("id")!!.toInt()
                            val url = uri.getQueryParameter("url")!!.toString()
                            // Both checks must pass, so id=0 or an empty url opens nothing. Parse
                            // errors in this branch are printed here rather than reaching the
                            // outer catch.
                            if (id > 0 && url.isNotEmpty()) {
                                val intent = Intent(activity, GameExperienceWebActivity::class.java)
                                intent.putExtras("url" to url, "task_id" to id)
                                activity.startActivity(intent)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    "share" -> {
                        EventUtils.trackEvent(
                            AnalyticsEvent.INVITE_TAB_VIEW,
                            TrackField.SHOW to "invite_tab",
                            TrackField.SOURCE to "tab_home"
                        )
                        EventBus.getDefault().post(ToInviteEvent())
                    }

                    "pdd" -> {
                        val intent = Intent(activity, FissionActivity::class.java)
                        intent.putExtras("source" to "banner")
                        activity.startActivity(intent)
                    }


                }
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Unlike openUrl, its webview host opens the url query parameter in an external viewer. The
     * events for updateInfo and reward_video carry taskItem.id and taskItem.points, so their
     * subscribers know which task and reward are meant.
     */
    fun openTaskLink(activity: Activity, taskItem: TaskBean) {
        val url = taskItem.link
        url ?: return
        if (url.isNullOrEmpty()) return
        val uri = Uri.parse(url)
        val host = uri.host
        if (!url.startsWith("app://")) {
            try {
                Logger.info("openUrl=$url")
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                activity.startActivity(intent)
            } catch (e: Exception) {

            }
            return
        }
        host?.also {
            when (host) {
                "webview" -> {
                    uri.getQueryParameter("type")!!.toInt()
                    val url = uri.getQueryParameter("url")!!.toString()
                    // Only startActivity is guarded. The url parameter must be present, since a
                    // missing one throws before the try.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    try {
                        activity.startActivity(intent)
                    } catch (e: Exception) {

                    }
                }


                "bindPhone" -> {
                    uri.getQueryParameter("type")!!.toInt()
                    EventBus.getDefault().post(ToEditProfileEvent())
                }

                "updateInfo" -> {
                    uri.getQueryParameter("type")!!.toInt()
                    EventBus.getDefault().post(ToMeEvent(taskItem.id, taskItem.points))
                }

                "share" -> {
                    uri.getQueryParameter("type")!!.toInt()
                    EventUtils.trackEvent(
                        AnalyticsEvent.INVITE_TAB_VIEW,
                        TrackField.SHOW to "invite_tab",
                        TrackField.SOURCE to "tab_home"
                    )
                    EventBus.getDefault().post(ToInviteEvent())
                }

                "pdd" -> {
                    val intent = Intent(activity, FissionActivity::class.java)
                    intent.putExtras("source" to "banner")
                    activity.startActivity(intent)
                }
                "community" -> GroupJumper.openGroupLink(activity, AppConfig.tg_group_second)
                "lottery" -> {
                    EventUtils.trackEvent(
                        AnalyticsEvent.LOTTERY_PAGE_VIEW,
                        TrackField.SHOW to "lottery",
                        TrackField.SOURCE to "banner"
                    )
                    activity.startActivity(Intent(activity, WheelGameActivity::class.java))
                }

                "reward_video" -> EventBus.getDefault().post(OtherTaskEvent(taskItem.id, taskItem.points))
            }
        }
    }


}
