/*
 * Holds the main screen's state as LiveData fields and fills them from server calls. Each call
 * runs in its own scopeNetLife coroutine tied to this ViewModel. Callers invoke the load and
 * upload methods, then observe the fields. Results go out through postValue, so observers receive
 * them on the main thread even when a request ran on Dispatchers.IO. Some results are also written
 * to MMKVUtils, AppConfig or the EventBus. completeOtherTask, fetchGameUrl and receiveOtherTask
 * all share the loading flag, so whichever posts last decides what the UI shows.
 */
package app.agent.coroutine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.ixrenix.dash.APP
import com.ixrenix.dash.MainActivity
import com.ixrenix.dash.RewardAdCloseCoroutine
import com.ixrenix.dash.model.LotteryNumBean
import com.ixrenix.dash.model.PointBean
import com.ixrenix.dash.model.ReceiveTaskBean
import com.ixrenix.dash.model.TaskBean
import com.ixrenix.dash.model.UserBean
import com.ixrenix.dash.model.VersionBean
import com.ixrenix.dash.model.VideoSource
import com.ixrenix.dash.model.event.RefreshPointEvent
import com.ixrenix.dash.model.event.UpdatePointEvent
import com.drake.net.Get
import com.drake.net.Post
import app.analytics.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import app.log.Logger
import org.greenrobot.eventbus.EventBus
import app.util.MMKVUtils
import app.util.NotifyUtils
import app.net.RequestParamUtils

class MainViewModel : ViewModel() {

    /**
     * 积分
     */
    val point = MutableLiveData<PointBean>()

    /**
     * 用户信息
     */
    val user = MutableLiveData<UserBean>()

    /**
     * 领取任务
     */
    val receiveTask = MutableLiveData<ReceiveTaskBean>()

    /**
     * 领取任务，收集其它积分任务
     */
    val receiveTaskResult = MutableLiveData<ReceiveTaskBean>()

    /**
     * 是否有挖宝箱
     */
    val hasLottery = MutableLiveData<Boolean>()

    /**
     * loading加载状态
     */
    val loading = MutableLiveData<Boolean>()

    /**
     * 是否有未读消息
     */
    val hasUnread = MutableLiveData<Boolean>()

    /**
     * 是否有更新
     */
    val version = MutableLiveData<VersionBean>()

    /**
     * 服务器配置已存好（AppConfig）
     */
    val configLoaded = MutableLiveData<Boolean>()

    /**
     * 视频地址
     */
    val videoSources: MutableList<VideoSource> = mutableListOf()

    var canShowAd = false

    var canShowPopup = false

    val gameUrlLiveData = MutableLiveData<String>()

    /**
     * Set by fetchGameUrl to the first entry of the task/type/list reply; nothing is posted when
     * that list is null or empty.
     */
    val taskLiveData = MutableLiveData<TaskBean>()


    /**
     * 上传归因接口
     */
    fun uploadAttributionInfo() {
        Logger.log("uploadAttributionInfo_1")
        // An empty stored attribution string means there is nothing to send, so no coroutine is
        // started. UploadAttributionInfo is handed this coroutine's scope.
        if (MMKVUtils.appAttributionInfo.isNotEmpty()) {
            Logger.log("uploadAttributionInfo_2")
            scopeNetLife {
                UploadAttributionInfo().uploadAttributionInfo(this)
            }
        }

    }

    fun uploadInstallInfo() {
        // Calls the upload only when a referrer string is stored, because
        // uploadInstallReferrerInfo does not check this itself.
        if (MMKVUtils.appInstallReferrerInfo.isNotEmpty()){
            uploadInstallReferrerInfo()
        }
    }


    //把Install referrer信息发给服务器,完成后清除上载的信息
    fun uploadInstallReferrerInfo() {
        scopeNetLife {
            val upBean = Post<UserBean>("user/update") {
                RequestParamUtils.addParams(this,
                    "gpInstallReferrer" to MMKVUtils.appInstallReferrerInfo
                )
            }.await()
            // Clearing happens only after await returns. If the request throws, the stored
            // referrer stays, and a later uploadInstallInfo call sends it again.
            MMKVUtils.appInstallReferrerInfo = ""
        }
    }


    /**
     * 启动APP记录设备信息
     */
    fun loadAppConfig() {
        // The three launches are independent and run concurrently. The device upload runs on
        // Dispatchers.IO; the other two use the scope's default dispatcher.
        scopeNetLife(Dispatchers.IO) {
            UploadDeviceInfo().uploadDeviceInfo(this)
        }
        // The community (Telegram) group links the float entry and the popups open
        scopeNetLife {
            RequestCommunityCoroutine()
        }
        // The server's config; configLoaded tells once it is stored
        scopeNetLife {
            RequestConfigCoroutine()
            // Posted only after RequestConfigCoroutine returns without throwing, so a true value
            // means the config is stored. If it throws, configLoaded is never set.
            configLoaded.postValue(true)
        }
    }


    /**
     * 上传推送token
     */
    fun uploadPushToken() {
        scopeNetLife {
            UploadFirebaseToken().uploadFirebaseToken(this)
        }
    }


    /**
     * 加载任务信息，拿到新人任务taskId后uid
     * @param id Int
     */
    fun loadTaskDetail(id: Int?) {
        // Null and 0 both count as no task id; for example, loadTaskDetail(0) returns without
        // making any request.
        if (id == null || id == 0) {
            return
        }

        scopeNetLife {
            bindAgentIdTask(this, id)
        }
    }

    /**
     * 完成其他积分任务
     * @param receiveTaskBean ReceiveTaskBean
     */
    fun completeOtherTask(receiveTaskBean: ReceiveTaskBean) {
        scopeNetLife {
            try {
                loading.postValue(true)
                // ReceiveTaskParams fills the request from receiveTaskBean, and the String reply
                // is not read.
                val result = Post<String>("task/user/finish/task") { ReceiveTaskParams(receiveTaskBean)(this) }.await()
                loading.postValue(false)
                // On success the points are refreshed through RefreshPointEvent. receiveTaskResult
                // gets the caller's own bean, not a server reply.
                EventBus.getDefault().post(RefreshPointEvent())
                receiveTaskResult.postValue(receiveTaskBean)
            } catch (e: Exception) {
                // On failure only loading is reset; neither the event nor receiveTaskResult fires.
                loading.postValue(false)
            }
        }
    }



    /**
     * 看完激励视频后领取奖励, 奖励弹窗显示在首页上
     */
    suspend fun videoReward(scenes: String) = coroutineScope {
        // Precondition: the current activity must be a MainActivity, or the cast throws.
        // coroutineScope makes videoReward suspend until the work that RewardAdCloseCoroutine
        // starts in this scope has finished.
        RewardAdCloseCoroutine(APP.currentActivity() as MainActivity, scenes).run(this)
    }

    /**
     * 获取游戏url
     */
    fun fetchGameUrl() = scopeNetLife {
        try {
            loading.postValue(true)
            // Only the first task in the returned list is used.
            val taskList = Get<List<TaskBean>>("task/type/list").await()

            if (!taskList.isNullOrEmpty()) {
                taskLiveData.postValue(taskList[0])
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }.`finally` {
        // Runs once the coroutine ends, so loading is cleared after success, after a caught error,
        // or after cancellation.
        loading.postValue(false)
    }




    /**
     * 加载是否有挖宝箱任务
     */
    fun loadLotteryNum() {
        scopeNetLife {
            try {
                val lotteryBean = Post<LotteryNumBean>("draws/num").await()

                lotteryBean.let {
                    // True while draws remain. For example, drawsMaxNum 5 and currentDrawNum 3
                    // gives true, while equal counts give false.
                    val current =
                        lotteryBean.drawsMaxNum > lotteryBean.currentDrawNum
                    hasLottery.postValue(current)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }



    /**
     * 获取APP版本信息
     */
    fun loadNewVersion() {
        scopeNetLife {
            val versionBean = Post<VersionBean>("app/upgrade").await()

            version.postValue(versionBean)
        }
    }

    /**
     * 获取金币积分
     */
    fun loadPointInfo() = scopeNetLife {
        try {
            val bean = Get<PointBean>("point/query").await()

            // The bean is stored and UpdatePointEvent is posted before the balance check, so
            // listeners already have the new points.
            MMKVUtils.userAllCoinsInfo = bean
            EventBus.getDefault().post(UpdatePointEvent(bean))
            // Compares against the previously stored balance, so it must run before
            // userTotalCoinsCount is overwritten below. A stored 100 and a new 120 updates the
            // notification; an unchanged 100 does not.
            if (MMKVUtils.userTotalCoinsCount != bean.balance) {
                //信息有更新
                NotifyUtils.updateNotification(APP.instance, bean)
            }
            MMKVUtils.userTotalCoinsCount = bean.balance
            point.postValue(bean)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 加载banner
     */
    fun loadBanner() = scopeNetLife {
        val bannerBean =
            agentApplyStatusTask(this)
    }

    /**
     * 获取用户任务
     */
    fun loadUserTasks() {
        scopeNetLife {
            // UserTasksLoader receives this scope, and this method posts nothing itself.
            UserTasksLoader().invoke(this)
        }
    }



    /**
     * 加载用户未读的消息
     */
    fun loadUnreadMessage() {
        scopeNetLife {
            val unRead = Get<Int>("station/message/unread").await()

            // Any positive count sets hasUnread to true; 0 sets it to false.
            hasUnread.postValue(unRead > 0)
        }

    }


    /**
     * 加载用户信息
     */
    fun loadUserInfo() {
        scopeNetLife {
            try {
                val loadUser = Get<UserBean>("user/info").await()

                loadUser.let {
                    // Every user field is saved to MMKVUtils, and invitees to AppConfig, before
                    // user is posted. Observers of user therefore find storage already updated.
                    MMKVUtils.userId = it.id
                    MMKVUtils.mobile = it.mobile
                    MMKVUtils.nickname = it.nickname
                    MMKVUtils.avatar = it.avatar
                    MMKVUtils.sex = it.sex
                    MMKVUtils.inviteCode = it.invitationCode
                    AppConfig.invitees = it.invitees
                    user.postValue(it)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 领取任务
     * @param taskId Int
     * @param point Int
     */
    fun receiveOtherTask(taskId: Int, point: Int) {
        scopeNetLife {
            try {
                loading.postValue(true)

                val receive = Post<ReceiveTaskBean>("task/take") {
                    TaskIdConfigurer(taskId)(this)
                }.await()

                // Overwrites the reply's taskId and point with the caller's arguments, so
                // observers of receiveTask see the values that were passed in.
                receive.taskId = taskId
                receive.point = point
                receiveTask.postValue(receive)
            } catch (e: Exception) {
                // On failure only loading is cleared, and receiveTask is not posted.
                loading.postValue(false)
            }
        }
    }
}
