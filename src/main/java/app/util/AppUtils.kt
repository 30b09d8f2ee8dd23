/*
 * Helpers for the rewards app: an environment check that reports matches to the server, random
 * in-review notification lines, asset reading, duration formatting, point-record titles,
 * share-link creation and sound playback. Most functions reach resources through the APP.INSTANCE
 * application context. The two share functions follow the same path: build a long dynamic link,
 * shorten it asynchronously, then open a text/plain share chooser from the success callback. In
 * both share functions the loading dialog is dismissed on success and on failure, so the caller
 * only has to show it before the call.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import app.analytics.AppConfig
import app.env.SdkSettings
import app.log.Logger
import app.net.RequestParamUtils
import com.ixrenix.dash.APP
import com.ixrenix.dash.R
import com.ixrenix.dash.model.PointRecordBean
import com.ixrenix.dash.ui.pop.LoadingDialog
import com.drake.net.Post
import com.drake.net.utils.scope
import com.google.firebase.dynamiclinks.ktx.androidParameters
import com.google.firebase.dynamiclinks.ktx.dynamicLink
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.dynamiclinks.ktx.shortLinkAsync
import com.google.firebase.ktx.Firebase

/**
 * 跟当前App相关的工具类
 * 如：检测手机环境、生成分享链接
 */
object AppUtils {

    /**
     * 检测手机环境
     * 使用本地检测到的环境跟远端对比，命中则上传本地环境并返回true
     */
    fun checkCheat(environments: MutableList<String>, taskId: Int): Boolean {
        // The local list is gathered first so that both lists appear in the log even when one of
        // them is empty.
        val localEnvironments = SdkSettings.findEnvironments(APP.INSTANCE)
        Logger.log("检测环境：远端定义的=$environments")
        Logger.log("检测环境：本地查找的=$localEnvironments")
        // An empty list on either side means nothing can match, so the check reports false without
        // scanning.
        if (environments.isEmpty()) {
            // 远端的环境判断没有就直接返回失败
            return false
        }
        if (localEnvironments.isEmpty()) {
            // 如果自己的环境啥都没有就返回失败
            return false
        }
        //遍历检测本地环境是否是远端环境
        for (l in localEnvironments) {
            // The first local entry that equals any remote entry ends the scan. The upload is
            // launched inside scope and not awaited, so true is returned before the request
            // finishes. The upload sends the whole local list joined by commas, not just the
            // matching entry.
            for (e in environments) {
                if (l == e) {
                    //检测到了这个环境，上传本地环境并返回true
                    scope {
                        Post<Boolean>("risk/task/upload") {
                            RequestParamUtils.addParams(this,
                                "taskId" to taskId,
                                "environment" to localEnvironments.joinToString(",")
                            )
                        }
                    }
                    return true
                }
            }
        }
        //取交集，远端列表只保留本地也有的环境
        environments.retainAll(localEnvironments)
        // Reaching this point means no entry matched, so the retainAll above leaves the caller's
        // mutable list empty. A false result therefore also changes the list that was passed in.
        return false
    }


    /**
     * 生成审核中的通知消息，数值随机
     */
    fun getInReviewMessages(): MutableList<String> {
        val context: Context = APP.INSTANCE
        // Each value is drawn on its own from 2000 to 20000 inclusive, so the four messages can
        // repeat a number.
        val rand1 = (2000..20000).random()
        val rand2 = (2000..20000).random()
        val rand3 = (2000..20000).random()
        val rand4 = (2000..20000).random()
        return mutableListOf<String>().apply {
            // The number is passed as a string into the format argument of the same string
            // resource for all four entries.
            add(context.getString(R.string.inreview_message_notification, rand1.toString()))
            add(context.getString(R.string.inreview_message_notification, rand2.toString()))
            add(context.getString(R.string.inreview_message_notification, rand3.toString()))
            add(context.getString(R.string.inreview_message_notification, rand4.toString()))
        }
    }

    fun readAssetText(context: Context, jsonFileName: String): String? {
        // runCatching turns a missing asset or a read error into null instead of an exception.
        return runCatching {
            val buffer = StringBuilder()
            val reader = context.assets.open(jsonFileName).bufferedReader()
            reader.use {
                // Lines are appended without separators, so a file of "a\nb" comes back as "ab".
                // That is harmless for JSON but not for line-based text.
                for (line in reader.lineSequence()) {
                    buffer.append(line)
                }
            }
            buffer.toString()
        }.getOrNull()
    }

    fun formatDuration(time: Long): String {
        return try {
            // Example: 3,725,000 ms gives 3725 s, which is 1 h, 2 min and 5 s, formatted as
            // "01:02:05". Hours wrap at 24, so 90,000,000 ms (25 h) shows as "01:00:00". Any
            // exception yields an empty string.
            val totalSeconds = (time / 1000).toInt()
            val hours = totalSeconds / 3600 % 24
            val minutes = totalSeconds % 3600 / 60
            val seconds = totalSeconds % 60

            String.format("%02d:%02d:%02d", hours, minutes, seconds)
        } catch (e: Exception) {
            ""
        }
    }


    fun getRecordTitle(item: PointRecordBean): String {
        // Known record types map to localized labels. Both AD_REWARD_VIDEO and AD_INTERSTITIAL
        // share the video rewards label. COMPLETE_TASK shows the record's own task name. Any
        // unknown type falls back to its raw name.
        return when (item.name) {
            "AD_REWARD_VIDEO" -> APP.INSTANCE.getString(R.string.video_rewards)
            "SYSTEM_GOLD_COIN_REDUCTION" -> APP.INSTANCE.getString(R.string.illegal_deduction)
            "INVITEE" -> APP.INSTANCE.getString(R.string.be_invited)
            "EXCHANGE" -> APP.INSTANCE.getString(R.string.cash_withdrawal)
            "SIGN_IN" -> APP.INSTANCE.getString(R.string.check_in)
            "COMPENSATION_POINTS" -> APP.INSTANCE.getString(R.string.withdrawal_refund)
            "COMPLETE_TASK" -> item.taskName
            "INVITE_FRIEND" -> APP.INSTANCE.getString(R.string.invite_friend)
            "H5_GAME_REWARD" -> APP.INSTANCE.getString(R.string.game_rewards)
            "INVITE_ACTIVE_REWARD" -> APP.INSTANCE.getString(R.string.win_cash_rewards)
            "SYSTEM_GOLD_COIN_COMPENSATION" -> APP.INSTANCE.getString(R.string.system_rewards)
            "USER_LOTTERY" -> APP.INSTANCE.getString(R.string.lottery)
            "AD_INTERSTITIAL" -> APP.INSTANCE.getString(R.string.video_rewards)
            "OTHER_TASK" -> APP.INSTANCE.getString(R.string.other_rewards)
            "GAME_COIN_EXCHANGE" -> APP.INSTANCE.getString(R.string.slots_rewards)
            "NEW_USER_REWARD" -> APP.INSTANCE.getString(R.string.new_user_gift)
            else -> item.name
        }
    }

    /**
     * 生成并分享邀请链接
     * 该方法使用Google Dynamic Links服务创建一个动态链接，并将其作为分享内容发送给用户
     * @param context 上下文对象，用于启动分享活动
     * @param type 邀请类型，用于标识不同的邀请来源或活动
     * @param loadingDialog 加载对话框，用于显示分享进度并在任务完成后关闭
     */
    fun shareInviteLink(context: Context, type: Int, loadingDialog: LoadingDialog?) {
        // 构建动态链接域名前缀
        val domainUriPrefix = "https://links.example"

        // 构建动态链接，包括Android参数和回退链接等信息
        val dynamicLink = Firebase.dynamicLinks.dynamicLink {
            setDomainUriPrefix(domainUriPrefix)
            androidParameters(APP.INSTANCE.packageName) {
                // The minimum app version code required is passed straight to the Android
                // parameters of the dynamic link builder.
                setMinimumVersion(47)
                // The fallback and the main link carry the same query: the stored invite code, the
                // invite type argument and the stored user id.
                setFallbackUrl(Uri.parse("https://play.google.com/store/apps/details?id=com.example.rewards&inviteCode=${MMKVUtils.inviteCode}&inviteType=$type&userId=${MMKVUtils.userId}"))
            }
            setLink(Uri.parse("https://play.google.com/store/apps/details?id=com.example.rewards&inviteCode=${MMKVUtils.inviteCode}&inviteType=$type&userId=${MMKVUtils.userId}"))
        }

        // 打印生成的动态链接信息
        Logger.log("link=${dynamicLink.uri}")

        // 将动态链接转换为短链接
        Firebase.dynamicLinks.shortLinkAsync {
            // shortLinkAsync returns a Task, and the listeners below run later. Nothing is shared
            // until the short link succeeds.
            longLink = dynamicLink.uri
        }.addOnSuccessListener { shortDynamicLink ->
            // 成功生成短链接后的处理逻辑
            loadingDialog?.dismiss()
            val sendIntent = Intent(Intent.ACTION_SEND).apply {
                this.type = "text/plain"
                // The configured share template has its {dynamic_link} placeholder replaced by the
                // short link and its {telegram} placeholder replaced by the configured group
                // value. If a placeholder is absent, that replacement does nothing.
                val shareContent =
                    AppConfig.shareText.replace(
                        "{dynamic_link}", shortDynamicLink.shortLink.toString()
                    ).replace("{telegram}", AppConfig.tg_group_second)
                Logger.log("分享文案=$shareContent")
                putExtra(
                    Intent.EXTRA_TEXT, shareContent
                )
            }
            // A chooser lets the user pick the target app instead of defaulting to one.
            val shareIntent = Intent.createChooser(sendIntent, "Share Link")
            context.startActivity(shareIntent)
        }.addOnFailureListener { exception ->
            // 生成短链接失败后的处理逻辑
            loadingDialog?.dismiss()
            exception.printStackTrace()
        }

    }


    /**
     * The player releases itself only when playback completes. A sound that is interrupted or
     * never finishes keeps its player until it is garbage collected.
     */
    fun playSound(context: Context, musicResId: Int) {
        // 创建 MediaPlayer 对象
        val mediaPlayer = MediaPlayer.create(context, musicResId)

        // 开始播放音乐
        mediaPlayer.start()

        // 在音乐播放完成时释放 MediaPlayer 对象
        mediaPlayer.setOnCompletionListener { mp ->
            mp.release()
        }
    }

    /**
     * 生成并分享任务链接
     * 该方法使用Google Dynamic Links服务创建一个动态链接，并将其作为分享内容发送给用户
     * @param context 上下文对象，用于启动分享活动
     * @param taskId 任务ID，拼接到链接中
     * @param agentId 代理人ID，拼接到链接中
     * @param loadingDialog 加载对话框，用于显示分享进度并在任务完成后关闭
     */
    fun shareTaskLink(
        context: Context,
        taskId: String,
        agentId: String,
        loadingDialog: LoadingDialog?
    ) {
        // 构建动态链接域名前缀
        val domainUriPrefix = "https://links.example"

        // 构建动态链接，包括Android参数和回退链接等信息
        val dynamicLink = Firebase.dynamicLinks.dynamicLink {
            setDomainUriPrefix(domainUriPrefix)
            androidParameters(APP.INSTANCE.packageName) {
                setMinimumVersion(47)
                // Task links always use inviteType 2 and carry taskId and agentId instead of the
                // user's invite code.
                setFallbackUrl(Uri.parse("https://play.google.com/store/apps/details?id=com.example.rewards&inviteType=2&taskId=$taskId&agentId=${agentId}"))
            }
            setLink(Uri.parse("https://play.google.com/store/apps/details?id=com.example.rewards&inviteType=2&taskId=$taskId&agentId=${agentId}"))
        }

        // 打印生成的动态链接信息
        Logger.log("link=${dynamicLink.uri}")

        // 将动态链接转换为短链接
        Firebase.dynamicLinks.shortLinkAsync {
            longLink = dynamicLink.uri
        }.addOnSuccessListener { shortDynamicLink ->
            // 成功生成短链接后的处理逻辑
            loadingDialog?.dismiss()
            val sendIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                val shareContent =
                    APP.INSTANCE.getString(R.string.share_private_txt, shortDynamicLink.shortLink.toString())
                Logger.log("分享文案=$shareContent")
                putExtra(
                    Intent.EXTRA_TEXT,
                    shareContent
                )
            }
            val shareIntent = Intent.createChooser(sendIntent, "Share Link")
            context.startActivity(shareIntent)
        }.addOnFailureListener { exception ->
            // 生成短链接失败后的处理逻辑
            loadingDialog?.dismiss()
            exception.printStackTrace()
        }

    }

    /**
     * 根据国家码获取语言
     */
    fun getLanguageCode(): String {
        // Only all-uppercase or all-lowercase codes match a case, so a code like "In" falls
        // through to "en". Note that IN maps to "ind", while the other codes map to their own
        // lowercase form.
        return when (AppConfig.countryCode) {
            "IN", "in" -> {
                "ind"
            }

            "BR", "br" -> {
                "br"
            }

            "RU", "ru" -> {
                "ru"
            }

            "ID", "id" -> {
                "id"
            }

            else -> {
                "en"
            }
        }

    }


}
