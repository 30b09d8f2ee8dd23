/*
 * Drives a task detail screen: it loads a task from the server, turns its steps into typed list
 * rows, carries out each step by opening links, other apps, web pages or an upload screen, and
 * reports finished steps back. requestTaskDetail fills the shared state (task, stepAction,
 * stepState and the current-step counters), and stepTask, openStepTarget, checkCurrentStep and
 * completeTask read that state, so a detail load has to come first. Results leave through LiveData
 * fields updated with postValue from IO coroutines, and through EventBus events. A successful step
 * completion calls requestTaskDetail again, so the list is rebuilt after each finished step. Timed
 * steps show a floating countdown window that releaseFloatTimer tears down.
 */
package app.agent.coroutine

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.URLUtil
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import app.analytics.AnalyticsEvent
import app.analytics.AppConfig
import app.analytics.AppConfig2
import app.analytics.TrackField
import app.steps.StepInfoStore
import app.log.Logger
import app.util.AppUtils
import app.util.EventUtils
import app.util.MMKVUtils
import app.util.GroupJumper
import com.ixrenix.dash.APP
import com.ixrenix.dash.R
import com.ixrenix.dash.http.error.OfferInvalidException
import com.ixrenix.dash.model.ReceiveTaskBean
import com.ixrenix.dash.model.StepActionBean
import com.ixrenix.dash.model.StepBean
import com.ixrenix.dash.model.StepExpiredBean
import com.ixrenix.dash.model.StepLockBean
import com.ixrenix.dash.model.StepStateBean
import com.ixrenix.dash.model.TaskBean
import com.ixrenix.dash.model.event.CompleteTaskEvent
import com.ixrenix.dash.model.event.DeleteTaskEvent
import com.ixrenix.dash.model.event.ReceiveTaskEvent
import com.ixrenix.dash.model.event.RefreshPointEvent
import com.ixrenix.dash.ui.game.ApplyGpWebActivity
import com.ixrenix.dash.ui.me.WebActivity
import com.ixrenix.dash.ui.offer.activity.UploadPicWithExampleActivity
import com.drake.net.Get
import com.drake.net.Post
import com.drake.serialize.intent.openActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.greenrobot.eventbus.EventBus
import com.hjq.permissions.XXPermissions
import com.hjq.window.EasyWindow
import com.hjq.window.draggable.SpringDraggable

/**
 * One instance follows one task at a time: taskId, task, stepAction and the step counters are
 * overwritten by each requestTaskDetail call.
 */
class TaskDetailViewModel : ViewModel() {
    /**
     * Job shared by every launch in coroutineScope, so cancelling it would stop both detail loads
     * and step completions started from this class.
     */
    private val job = Job()
    /**
     * Work runs on Dispatchers.IO, which is why every LiveData below is updated with postValue
     * rather than setValue.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO + job)

    /**
     * Rows for the detail list: the TaskBean first, then one row per step (a StepBean copy, a
     * StepLockBean or the step itself), and the StepActionBean last; an expired task gets only the
     * task row and a StepExpiredBean.
     */
    val itemsLiveData = MutableLiveData<List<Any>>()
    /**
     * Posted false when a detail load ends, whether it succeeded or failed; completeTask posts
     * true right before starting a reload.
     */
    val loadingLiveData = MutableLiveData<Boolean>()
    /**
     * Only ever posted with an empty string, from checkExperienceProgress for type 2 and type 3
     * steps.
     */
    val messageLiveData = MutableLiveData<String>()
    /**
     * True while a take-task request in stepTask or a finish request in completeTask is in flight.
     */
    val stepLoadingLiveData = MutableLiveData<Boolean>()
    /**
     * Posted true only when the environment check in requestTaskDetail flags the task.
     */
    val unavailableLiveData = MutableLiveData<Boolean>()

    /**
     * Id from the latest requestTaskDetail call, used in the analytics events.
     */
    private var taskId = 0
    /**
     * Analytics context set through setSource; sourceType falls back to "all" when it is given
     * empty.
     */
    private var sourcePage = ""
    private var sourceType = ""
    /**
     * Click id taken from the task detail or from a successful take-task response; openStepTarget
     * appends it to links and reports TRACK_LINK_EMPTY while it is still empty.
     */
    private var clickId = ""

    private var task: TaskBean? = null
    /**
     * Last step state fetched from the server; type 2 and type 3 steps are only opened or checked
     * when its start flag is true.
     */
    private var stepState: StepStateBean? = null
    /**
     * Summary of the first unfinished step, appended as the final list row.
     */
    private var stepAction: StepActionBean? = null
    /**
     * Keeps stepTask from starting a second take-task request while one is still running.
     */
    private var stepRequesting = false
    /**
     * True when no step has a status other than 1, i.e. all steps are finished; set by
     * requestTaskDetail.
     */
    private var currentStepPending = false
    /**
     * One-based position (sortIndex + 1) of the first unfinished step, or 0 when none was found;
     * sent as the step field in analytics.
     */
    private var currentStepIndex = 0
    private var currentStepStatus = 0
    /**
     * Overlay window for timed steps; replaced on each new countdown and cleared by
     * releaseFloatTimer.
     */
    var floatToast: EasyWindow<EasyWindow<*>>? = null
    /**
     * Timer paired with floatToast; cancelled and nulled together with it in releaseFloatTimer.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Lets TASK_DETAIL_SHOW fire once: requestTaskDetail clears it after sending, so reloads after
     * a finished step don't send it again.
     */
    private var showStepDetail = true
    /**
     * Seconds for the step countdown; startExperienceTimer overwrites the default before each
     * StepCountDownTimer is built.
     */
    var countDownSeconds = 30

    fun setSource(sourcePage: String, sourceType: String) {
        this.sourcePage = sourcePage
        this.sourceType = sourceType
        // An empty type would leave the TYPE field blank in every event, so "all" is used in its
        // place.
        if (this.sourceType.isEmpty()) this.sourceType = "all"
    }

    // 上报详情页按钮点击
    fun trackClick(eventName: String) {
        // currentStepIndex reflects the latest completed detail load, so a click before any load
        // reports step 0.
        EventUtils.trackEvent(
            AnalyticsEvent.TASK_DETAIL_CLICK,
            TrackField.SOURCE to sourcePage,
            TrackField.TYPE to sourceType,
            TrackField.ID to taskId,
            TrackField.STEP to currentStepIndex,
            TrackField.BTN to eventName
        )
    }

    fun getTask(): TaskBean? = task

    fun setTask(task: TaskBean?) {
        this.task = task
    }

    fun getShowStepDetail(): Boolean = showStepDetail

    fun setShowStepDetail(showStepDetail: Boolean) {
        this.showStepDetail = showStepDetail
    }

    fun getStepAction(): StepActionBean? = stepAction

    /**
     * Whatever is set here is replaced by a new StepActionBean on the next requestTaskDetail.
     */
    fun setStepAction(stepAction: StepActionBean?) {
        this.stepAction = stepAction
    }

    /**
     * Loads the task, decides whether it can still be done, builds the list rows and, for a taken
     * task, checks or fetches the state of its first unfinished step, all inside one IO coroutine.
     * Any exception, including a failed null assertion on the task's fields, ends in the catch
     * block, which hides loading and sends TASK_DETAIL_SHOW_ERROR without posting any items.
     */
    fun requestTaskDetail(id: Int) {
        // Set before the request so analytics and expireTaskFor use this id even when the load
        // fails.
        taskId = id

        coroutineScope.launch {
            try {
                // await suspends this coroutine until the TaskBean arrives or the request throws,
                // which sends control to the catch block.
                val result = Get<TaskBean>("task/detail", null, TaskIdQueryBlock(id)).await()
                task = result
                // Loading is hidden as soon as the response arrives, before the list is built.
                loadingLiveData.postValue(false)
                // A non-empty environments list is checked first; a flagged environment both shows
                // the expired layout and marks the screen unavailable.
                if (task!!.environments != null && task!!.environments!!.isNotEmpty()) {
                    val checkEnv: Boolean = AppUtils.checkCheat(task!!.environments!!, id)
                    Logger.i("env=$checkEnv")
                    if (checkEnv) {
                        expireTaskFor()
                        unavailableLiveData.postValue(true)
                        return@launch
                    }
                }
                // Only ACTIVE tasks of type 1 get a step list; any other status or type shows the
                // expired layout instead.
                if ("ACTIVE" != task!!.status) {
                    expireTaskFor()
                    return@launch
                }
                if (task!!.type != 1) {
                    expireTaskFor()
                    return@launch
                }
                // Rows gathered here are posted only at the end; the early returns above post the
                // expired layout instead.
                val list: MutableList<Any> = ArrayList<Any>()
                list.add(task!!)
                // Keeps the previous clickId when the detail carries none.
                if (task!!.clickId != null) {
                    clickId = task!!.clickId!!
                }
                // For stepTemplateType 1 the step list is replaced by the single richTaskStep,
                // with experienceDuration forced to 0 so no usage time is required.
                if (task!!.stepTemplateType == 1) {
                    task!!.taskStepList = ArrayList()
                    task!!.richTaskStep!!.experienceDuration = 0
                    task!!.richTaskStep!!.stepTemplateType = 1
                    (task!!.taskStepList as ArrayList).add(task!!.richTaskStep!!)
                }
                // Builds one row per step in list order. A finished step (status 1) becomes a
                // fresh StepBean copy; an unfinished step whose predecessor is also unfinished
                // becomes a StepLockBean; otherwise the step itself is added. For statuses [1, 0,
                // 0] this gives a completed row, the actionable step and one locked row.
                if (task != null && task!!.taskStepList != null) {
                    val steps = task!!.taskStepList
                    var sortIndex = 0
                    while (true) {
                        val nextIndex = sortIndex + 1
                        if (sortIndex >= steps!!.size) {
                            break
                        }
                        val step = steps[sortIndex]
                        // Each step takes the task's package name and offer type before it is
                        // saved to StepInfoStore.
                        step.packageName = task!!.bundleId.toString()
                        step.offerType = task!!.offerType
                        StepInfoStore.saveStep(step)
                        if (task?.clickId != null) {
                            step.clickId = task?.clickId!!
                        }
                        if (step.stepStatus == 1) {
                            val completedStep = StepBean()
                            completedStep.stepName = step.stepName
                            completedStep.stepDesc = step.stepDesc
                            completedStep.points = step.points
                            completedStep.stepId = step.stepId
                            completedStep.stepStatus = step.stepStatus
                            // isLast is true only for the step at the final index.
                            completedStep.isLast = sortIndex == steps.size - 1
                            completedStep.uploadEvent = step.uploadEvent
                            completedStep.offerType = task!!.offerType
                            if (sortIndex > 0) {
                                completedStep.previousIsCompleted = steps[sortIndex - 1].stepStatus == 1
                            }
                            list.add(completedStep)
                        } else {
                            var added = false
                            // The step at index 0 is never locked, even when unfinished.
                            if (sortIndex > 0 && steps[sortIndex - 1].stepStatus != 1) {
                                val lockedStep = StepLockBean()
                                lockedStep.stepName = step.stepName
                                lockedStep.stepDesc = step.stepDesc
                                lockedStep.points = step.points
                                lockedStep.stepId = step.stepId
                                lockedStep.stepStatus = step.stepStatus
                                lockedStep.isLast = sortIndex == steps.size - 1
                                lockedStep.previousIsCompleted = steps[sortIndex - 1].stepStatus == 1
                                list.add(lockedStep)
                                added = true
                            }
                            if (!added) {
                                step.isLast = sortIndex == steps.size - 1
                                if (sortIndex > 0) {
                                    step.previousIsCompleted = steps[sortIndex - 1].stepStatus == 1
                                }
                                list.add(step)
                            }
                        }
                        sortIndex = nextIndex
                    }
                }
                // stepAction starts with the task-wide points and is then filled from the first
                // step, in list order, whose status is 0, 2, 3, 4 or 5; if none matches it keeps
                // only those points.
                stepAction = StepActionBean()
                stepAction!!.points = task!!.points
                if (task != null && task!!.taskStepList != null) {
                    val iterator = task!!.taskStepList!!.iterator()
                    while (iterator.hasNext()) {
                        val step = iterator.next()
                        if (0 == step.stepStatus || 2 == step.stepStatus || 3 == step.stepStatus || 4 == step.stepStatus || 5 == step.stepStatus) {
                            stepAction!!.experienceDuration = step.experienceDuration
                            stepAction!!.stepId = step.stepId
                            stepAction!!.stepName = step.stepName
                            stepAction!!.stepType = step.stepType
                            stepAction!!.stepStatus = step.stepStatus
                            stepAction!!.taskId = step.taskId
                            stepAction!!.trackLink = step.trackLink
                            stepAction!!.tips = step.tips
                            stepAction!!.packageName = step.packageName
                            stepAction!!.clickId = step.clickId
                            stepAction!!.readyStart = step.readyStart
                            stepAction!!.openSystemWebView = step.openSystemWebView
                            stepAction!!.points = step.points
                            stepAction!!.stepDesc = step.stepDesc
                            stepAction!!.prcNum = step.prcNum
                            stepAction!!.prcUrls = step.prcUrls
                            stepAction!!.stepTemplateType = step.stepTemplateType
                            break
                        }
                    }
                }
                // Finds the first step whose status isn't 1. If there is none, currentStepPending
                // stays true and stepAction gets status 1. Example: statuses [1, 1, 0] with
                // sortIndex 0..2 give currentStepIndex 3 and currentStepStatus 0.
                currentStepPending = true
                currentStepIndex = 0
                currentStepStatus = 0
                if (task != null && task!!.taskStepList != null) {
                    for (step in task!!.taskStepList!!) {
                        if (step.stepStatus != 1) {
                            currentStepPending = false
                            // sortIndex is zero-based, hence the + 1.
                            currentStepIndex = step.sortIndex + 1
                            currentStepStatus = step.stepStatus
                            break
                        }
                    }
                }
                if (currentStepPending) {
                    stepAction!!.stepStatus = 1
                }
                // Only for a taken task: the first step with status 0, 2, 3 or 4 is examined and
                // the loop stops there. Types 1, 4 and 5 need no server state and are marked ready
                // at once; other types fetch their state, a started step is then checked for usage
                // time, and a step not yet started exposes its next click time on stepAction.
                if (task != null && task!!.received && task != null && task!!.taskStepList != null) {
                    for (step in task!!.taskStepList!!) {
                        if (0 != step.stepStatus && 2 != step.stepStatus && 3 != step.stepStatus && 4 != step.stepStatus) {
                            continue
                        }
                        if (1 == step.stepType || 4 == step.stepType || 5 == step.stepType) {
                            step.readyStart = true
                            step.nextClickTime = ""
                            checkExperienceProgress(step)
                        } else {
                            // This awaited call runs inside the same coroutine, so the list is
                            // posted only after the state arrives; the result is kept in stepState
                            // for openStepTarget and checkExperienceProgress.
                            val stepStateResult = Get<StepStateBean>("task/user/step/state", null, StepQueryBlock(step)).await()
                            stepState = stepStateResult
                            if (stepState != null) {
                                step.readyStart = stepState!!.start
                                step.nextClickTime = stepState!!.nextClickTime
                                stepAction!!.readyStart = step.readyStart
                                stepAction!!.nextTime = stepState!!.nextTime
                                if (stepState!!.start) {
                                    checkExperienceProgress(step)
                                } else {
                                    stepAction!!.nextClickTime = stepState!!.nextClickTime
                                }
                            }
                        }
                        break
                    }
                }
                // When every step is done, the step field is the step count and the button status
                // is 1; otherwise they are the one-based current index and its status.
                if (showStepDetail) {
                    EventUtils.trackEvent(
                        AnalyticsEvent.TASK_DETAIL_SHOW,
                        TrackField.SOURCE to sourcePage,
                        TrackField.STEP to if (currentStepPending) task?.taskStepList?.size else currentStepIndex,
                        TrackField.BTN_STATUS to if (currentStepPending) 1 else currentStepStatus,
                        TrackField.TYPE to sourceType,
                        TrackField.ID to id
                    )
                    showStepDetail = false
                }
                // stepAction is always the last row.
                list.add(stepAction!!)
                itemsLiveData.postValue(list)
            } catch (e: Exception) {
                loadingLiveData.postValue(false)
                Logger.i("taskDetail error " + e.message)
                EventUtils.trackEvent(
                    AnalyticsEvent.TASK_DETAIL_SHOW_ERROR,
                    TrackField.MODULE to "task",
                    TrackField.PAGE to "task_detail",
                    TrackField.PAGE_INFO to id,
                    TrackField.ACTION to "load_task_detail",
                    TrackField.EVENT_TYPE to "error",
                    TrackField.ERROR_CODE to e.message
                )
            }
        }
    }

    /**
     * Shows the expired layout: the task row followed by a StepExpiredBean, so task must be
     * non-null here. DeleteTaskEvent is posted only when the task has a step list, and the
     * current-step fields are refreshed from the first unfinished step before TASK_EXPIRED is
     * sent; they are not reset first, so with no unfinished step they keep their earlier values.
     */
    private fun expireTaskFor() {
        val list: MutableList<Any> = ArrayList<Any>()
        list.add(task!!)
        if (task != null && task!!.taskStepList != null) {
            EventBus.getDefault().post(DeleteTaskEvent(task!!.id))
            for (step in task!!.taskStepList!!) {
                if (step.stepStatus != 1) {
                    currentStepPending = false
                    currentStepIndex = step.sortIndex + 1
                    currentStepStatus = step.stepStatus
                    break
                }
            }
        }
        EventUtils.trackEvent(
            AnalyticsEvent.TASK_EXPIRED,
            TrackField.SOURCE to sourcePage,
            TrackField.TYPE to sourceType,
            TrackField.STEP to currentStepIndex,
            TrackField.BTN_STATUS to currentStepStatus,
            TrackField.ID to taskId
        )
        // StepExpiredBean takes the place of all step rows and of the stepAction row.
        list.add(StepExpiredBean())
        itemsLiveData.postValue(list)
    }

    // 对第一个未完成的步骤检查体验进度
    fun checkCurrentStep() {
        // Only for ACTIVE tasks with a step list; the first step whose status isn't 1 is checked
        // and the search stops there, so later steps are never looked at.
        if (task != null && task!!.taskStepList != null) {
            if ("ACTIVE" == task!!.status) {
                for (step in task!!.taskStepList!!) {
                    if (step.stepStatus != 1) {
                        checkExperienceProgress(step)
                        return
                    }
                }
            }
        }
    }

    /**
     * Handles a tap on a step button. The click is tracked even for a finished step, which then
     * returns. An untaken task is first taken through task/take, and the step is opened after that
     * request whether or not the server reports it received; an OfferInvalidException switches to
     * the expired layout instead. A taken task opens the step at once.
     */
    fun stepTask(activity: FragmentActivity, stepData: StepBean) {
        val task = task ?: return

        EventUtils.trackEvent(
            AnalyticsEvent.TASK_DETAIL_STEP_DOWNLOAD_BTN,
            TrackField.MODULE to "task",
            TrackField.PAGE to "task_detail",
            TrackField.PAGE_INFO to "${task.id}_${stepData.stepId}",
            TrackField.EVENT_TYPE to "click"
        )

        if (1 == stepData.stepStatus) return

        // 如果任务还没接收，先接收再跳转
        if (!task.received) {
            // Every exit below clears stepRequesting, so repeated taps are dropped only while the
            // take request runs.
            if (stepRequesting) return
            stepLoadingLiveData.postValue(true)
            stepRequesting = true
            // Runs in the network scope tied to this view model rather than in coroutineScope.
            scopeNetLife {
                try {
                    // ReceiveTaskParamsBlock gets both the task and this view model.
                    val result = Post<ReceiveTaskBean>("task/take", null, ReceiveTaskParamsBlock(task, this@TaskDetailViewModel))
                    val bean = result.await()
                    stepRequesting = false
                    stepLoadingLiveData.postValue(false)
                    if (bean.receive) {
                        EventBus.getDefault().post(ReceiveTaskEvent(task.id, bean.clickId))
                        // Marks the shared task as received so later taps skip the take request.
                        getTask()?.received = true
                        clickId = bean.clickId
                        stepData.clickId = clickId
                        // Types 2 and 3 need a fresh stepState, because openStepTarget only opens
                        // them once the state says the step has started.
                        if (2 == stepData.stepType || 3 == stepData.stepType) {
                            stepState = Get<StepStateBean>("task/user/step/state", null, StepQueryBlock(stepData)).await()
                        }
                    }
                    // Reached whether receive came back true or false.
                    openStepTarget(activity, stepData)
                } catch (e: OfferInvalidException) {
                    stepRequesting = false
                    expireTaskFor()
                    stepLoadingLiveData.postValue(false)
                } catch (e: Exception) {
                    stepRequesting = false
                    stepLoadingLiveData.postValue(false)
                    // Other failures are rethrown after both flags are cleared, leaving them to
                    // the scope's own error handling.
                    throw e
                }
            }
        } else {
            // 任务已接收，直接跳转步骤
            openStepTarget(activity, stepData)
        }
    }

    /**
     * Opens whatever a step needs, chosen by stepType: 1 and unknown types open the track link, 2
     * and 3 launch the app or its track link once started, 4 launches the app or opens the upload
     * screen, and 5 opens a web page. Link failures are caught and reported as TRACK_LINK_ERROR
     * instead of being thrown.
     */
    private fun openStepTarget(activity: Activity, step: StepBean) {
        when (step.stepType) {
            1 -> {
                // Uses this view model's clickId, not the step's own.
                val url = step.trackLink + "&clickId=" + clickId
                Logger.d("open_url=$url")
                if (clickId.isEmpty()) {
                    EventUtils.trackEvent(
                        AnalyticsEvent.TRACK_LINK_EMPTY,
                        TrackField.ERR_MSG to "${url}_stepId=${step.stepId}"
                    )
                }
                // If the link can't be opened, a second try uses URLUtil.guessUrl; the
                // TRACK_LINK_ERROR for the first failure is sent either way, plus a "next_error"
                // one when the retry fails too.
                try {
                    val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
                    activity.startActivity(intent)
                } catch (e1: Exception) {
                    try {
                        val guessUrl = URLUtil.guessUrl(url)
                        activity.startActivity(Intent("android.intent.action.VIEW", Uri.parse(guessUrl)))
                    } catch (e2: Exception) {
                        EventUtils.trackEvent(
                            AnalyticsEvent.TRACK_LINK_ERROR,
                            TrackField.ERR_MSG to "next_error",
                            TrackField.ERROR_CODE to e1.message
                        )
                    }
                    EventUtils.trackEvent(
                        AnalyticsEvent.TRACK_LINK_ERROR,
                        TrackField.ERR_MSG to url,
                        TrackField.ERROR_CODE to e1.message
                    )
                }
            }
            2 -> {
                val state = stepState
                // Nothing happens for a type 2 step until the fetched state says it has started.
                if (state != null && state.start) {
                    StepInfoStore.markProcessing(step)
                    // For an installed app with a positive required duration and overlay
                    // permission, the app is started through its launcher intent and the countdown
                    // appears a second later; launchApp below runs in every installed case. An app
                    // that isn't installed is reached through the track link with the step's
                    // clickId.
                    if (GroupJumper.isPackageInstalled(step.packageName)) {
                        if (step.experienceDuration > 0 &&
                            XXPermissions.isGranted(activity, "android.permission.SYSTEM_ALERT_WINDOW")
                        ) {
                            val launchIntent = Intent(APP.getContext().packageManager.getLaunchIntentForPackage(step.packageName)).apply {
                                addCategory("android.intent.category.LAUNCHER")
                                action = "android.intent.action.MAIN"
                                flags = 270532608
                            }
                            activity.startActivity(launchIntent)
                            // The one-second delay runs on the main looper after the other app has
                            // been started.
                            Handler(Looper.getMainLooper()).postDelayed({ showFloatCountDown(step) }, 1000)
                        }
                        com.blankj.utilcode.util.AppUtils.launchApp(step.packageName)
                    } else {
                        val trackLink = step.trackLink + "&clickId=" + step.clickId
                        // The empty check reads this view model's clickId, while the link uses the
                        // step's.
                        if (clickId.isEmpty()) {
                            EventUtils.trackEvent(
                                AnalyticsEvent.TRACK_LINK_EMPTY,
                                TrackField.ERR_MSG to "${trackLink}_stepId=${step.stepId}"
                            )
                        }
                        try {
                            activity.startActivity(Intent("android.intent.action.VIEW", Uri.parse(trackLink)))
                        } catch (e: Exception) {
                            EventUtils.trackEvent(
                                AnalyticsEvent.TRACK_LINK_ERROR,
                                TrackField.ERR_MSG to trackLink,
                                TrackField.ERROR_CODE to e.message
                            )
                        }
                    }
                }
            }
            3 -> {
                val state = stepState
                if (state != null && state.start) {
                    StepInfoStore.markProcessing(step)
                    // Unlike type 2, the countdown here needs only the overlay permission, not a
                    // positive duration, and a launchApp failure is sent as a launch_app JSON
                    // event.
                    if (GroupJumper.isPackageInstalled(step.packageName)) {
                        if (XXPermissions.isGranted(activity, "android.permission.SYSTEM_ALERT_WINDOW")) {
                            val launchIntent = Intent(APP.getContext().packageManager.getLaunchIntentForPackage(step.packageName)).apply {
                                addCategory("android.intent.category.LAUNCHER")
                                action = "android.intent.action.MAIN"
                                flags = 270532608
                            }
                            activity.startActivity(launchIntent)
                            Handler(Looper.getMainLooper()).postDelayed({ showGameFloatCountDown(step) }, 1000)
                        }
                        try {
                            com.blankj.utilcode.util.AppUtils.launchApp(step.packageName)
                        } catch (e: Exception) {
                            val json = JSONObject()
                            json.put("pack_name", step.packageName)
                            json.put("taskId", step.taskId)
                            json.put("stepId", step.stepId)
                            EventUtils.trackJsonEvent("launch_app", json.toString())
                        }
                    } else {
                        val trackLink = step.trackLink + "&clickId=" + step.clickId
                        if (clickId.isEmpty()) {
                            EventUtils.trackEvent(
                                AnalyticsEvent.TRACK_LINK_EMPTY,
                                TrackField.ERR_MSG to "${trackLink}_stepId=${step.stepId}"
                            )
                        }
                        try {
                            activity.startActivity(Intent("android.intent.action.VIEW", Uri.parse(trackLink)))
                        } catch (e: Exception) {
                            EventUtils.trackEvent(
                                AnalyticsEvent.TRACK_LINK_ERROR,
                                TrackField.ERR_MSG to trackLink,
                                TrackField.ERROR_CODE to e.message
                            )
                        }
                    }
                }
            }
            4 -> {
                // A type 4 step with status 3 just reopens its installed app.
                if (step.stepStatus == 3) {
                    if (GroupJumper.isPackageInstalled(step.packageName)) {
                        GroupJumper.launchApp(activity, step.packageName)
                        return
                    }
                }
                // Steps with uploadEvent never reach the upload screen: they open the app or, when
                // it is missing, the track link.
                if (step.uploadEvent) {
                    if (GroupJumper.isPackageInstalled(step.packageName)) {
                        GroupJumper.launchApp(activity, step.packageName)
                    } else {
                        try {
                            activity.startActivity(Intent("android.intent.action.VIEW", Uri.parse(step.trackLink + "&clickId=" + clickId)))
                        } catch (e: Exception) {
                            e.printStackTrace()
                            EventUtils.trackEvent(AnalyticsEvent.TRACK_LINK_ERROR, TrackField.ERR_MSG to "next_error")
                        }
                    }
                    return
                }
                // Both branches pass the same extras, except that example_image_info is added only
                // when uploadInfoList is non-empty; step_index is one-based.
                if (step.uploadInfoList != null && (step.uploadInfoList)!!.size > 0) {
                    activity.openActivity<UploadPicWithExampleActivity>(
                        "upload_image_size" to step.prcNum,
                        "upload_step" to step.stepId,
                        "upload_task_id" to step.taskId,
                        "upload_status" to step.stepStatus,
                        "upload_image_urls" to step.prcUrls,
                        "introduce_pics" to step.uploadPrcs,
                        "introduce_des" to step.uploadDesc,
                        "step_index" to step.sortIndex + 1,
                        "offer_type" to step.offerType,
                        "help_url" to step.trackLink + "&clickId=" + step.clickId,
                        "package_name" to step.packageName,
                        "example_image_info" to step.uploadInfoList
                    )
                } else {
                    activity.openActivity<UploadPicWithExampleActivity>(
                        "upload_image_size" to step.prcNum,
                        "upload_step" to step.stepId,
                        "upload_task_id" to step.taskId,
                        "upload_status" to step.stepStatus,
                        "upload_image_urls" to step.prcUrls,
                        "introduce_pics" to step.uploadPrcs,
                        "introduce_des" to step.uploadDesc,
                        "step_index" to step.sortIndex + 1,
                        "offer_type" to step.offerType,
                        "help_url" to step.trackLink + "&clickId=" + step.clickId,
                        "package_name" to step.packageName
                    )
                }
            }
            5 -> {
                // The URL carries the language only when the task's offerType is 1; the other
                // parameters also come in a different order.
                val lang = AppUtils.getLanguageCode()
                Logger.i("打开h5链接=${step.trackLink}&clickId=${step.clickId}&language=$lang&packageName=${step.packageName}_taskId=${step.taskId}")
                val url = if (task != null && 1 == task!!.offerType) {
                    step.trackLink + "&clickId=" + step.clickId + "&language=" + lang + "&packageName=" + step.packageName + "&taskId=" + step.taskId
                } else {
                    step.trackLink + "&clickId=" + step.clickId + "&taskId=" + step.taskId + "&packageName=" + step.packageName
                }
                if (clickId.isEmpty()) {
                    EventUtils.trackEvent(
                        AnalyticsEvent.TRACK_LINK_EMPTY,
                        TrackField.ERR_MSG to "${url}_stepId=${step.stepId}"
                    )
                }
                try {
                    // Three targets: the system browser when openSystemWebView is set,
                    // ApplyGpWebActivity for gpBeta tasks with a URL carrying app and account
                    // details, otherwise the in-app WebActivity.
                    if (step.openSystemWebView) {
                        activity.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                    } else if (task != null && task!!.gpBeta) {
                        var baseUrl = step.trackLink
                        // Makes sure the base link ends with "?" before the "&"-joined parameters
                        // are appended.
                        if (baseUrl.last().toString() != "?") {
                            baseUrl = "$baseUrl?"
                        }
                        val gpUrl = (baseUrl + "&language=" + lang + "&clickId=" + step.clickId + "&packageName=" + APP.getContext().packageName
                                + "&token=Bearer " + MMKVUtils.accessToken + "&appId=" + AppConfig2.brandName
                                + "&appVersion=" + com.blankj.utilcode.util.AppUtils.getAppVersionName() + "&baseUrl=https://api.taskapp.example/rich/&debugVConsole=" + AppConfig.isDebug
                                + "&nickname=" + MMKVUtils.nickname + "&status=" + step.stepStatus + "&taskId=" + step.taskId)
                        // The page is told it was opened from task_detail, like the WebActivity
                        // branch.
                        activity.openActivity<ApplyGpWebActivity>("url" to gpUrl, "sourcePage" to "task_detail")
                    } else {
                        activity.openActivity<WebActivity>("url" to url, "sourcePage" to "task_detail")
                    }
                } catch (e: Exception) {
                    EventUtils.trackEvent(
                        AnalyticsEvent.TRACK_LINK_ERROR,
                        TrackField.ERR_MSG to url,
                        TrackField.ERROR_CODE to e.message
                    )
                }
                // For tasks that are not gpBeta, the step is reported finished five seconds after
                // the page opens; completeTask still skips finished steps and type 5 steps of
                // single-step tasks whose offerType isn't 1.
                if (task != null && !task!!.gpBeta) {
                    Handler(Looper.getMainLooper()).postDelayed({ completeTask(step) }, 5000)
                }
            }
            else -> {
                // Any other step type opens the track link with this view model's clickId, without
                // the guessUrl retry of type 1.
                val url = step.trackLink + "&clickId=" + clickId
                Logger.d("跳转链接${step.trackLink}&clickId=$clickId")
                if (clickId.isEmpty()) {
                    EventUtils.trackEvent(
                        AnalyticsEvent.TRACK_LINK_EMPTY,
                        TrackField.ERR_MSG to "${url}_stepId=${step.stepId}"
                    )
                }
                try {
                    val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    EventUtils.trackEvent(
                        AnalyticsEvent.TRACK_LINK_ERROR,
                        TrackField.ERR_MSG to url,
                        TrackField.ERROR_CODE to e.message
                    )
                }
            }
        }
    }

    // 悬浮计时器：用于类型2
    private fun showFloatCountDown(stepData: StepBean) {
        // Builds a draggable overlay window; tapping it while the back-to-app text is visible
        // brings this app to the front and releases the window and timer.
        val toast = EasyWindow<EasyWindow<*>>(APP.getContext())
        toast.setContentView(R.layout.float_count_down)
        toast.setDraggable(SpringDraggable(0))
        toast.setOnClickListener(R.id.llFloatView, EasyWindow.OnClickListener<LinearLayout> { clickedToast, layout ->
            layout?.let { container ->
                val tvBackToApp = container.findViewById<TextView>(R.id.tvBackToApp)
                if (tvBackToApp.visibility == View.VISIBLE) {
                    val intent = Intent(toast.context.packageManager.getLaunchIntentForPackage(APP.getContext().packageName))
                    intent.addCategory("android.intent.category.LAUNCHER")
                    intent.action = "android.intent.action.MAIN"
                    intent.flags = 270532608
                    clickedToast.startActivity(intent)
                    releaseFloatTimer()
                }
            }
        })
        // Stored before show so releaseFloatTimer can close it later.
        floatToast = toast
        toast.setGravity(8388661)
        floatToast?.show()
        val bean = stepData
        // Remaining seconds are the required duration minus the time already used in the target
        // app: 60 required and 25 used give 35, and enough prior use gives zero or less.
        val duration = bean.experienceDuration - GroupJumper.reportPackageUseTime(APP.getContext(), bean.packageName, "" + bean.taskId + bean.stepId)
        startExperienceTimer(stepData, bean.packageName, duration)
    }

    // 悬浮计时器：用于类型3
    private fun showGameFloatCountDown(stepData: StepBean) {
        // Same window as showFloatCountDown, except that tapping back to this app leaves the
        // window and timer running until releaseFloatTimer is called.
        val toast = EasyWindow<EasyWindow<*>>(APP.getContext())
        toast.setContentView(R.layout.float_count_down)
        toast.setDraggable(SpringDraggable(0))
        toast.setOnClickListener(R.id.llFloatView, EasyWindow.OnClickListener<LinearLayout> { clickedToast, layout ->
            layout?.let { container ->
                val tvBackToApp = container.findViewById<TextView>(R.id.tvBackToApp)
                if (tvBackToApp.visibility == View.VISIBLE) {
                    val intent = Intent(toast.context.packageManager.getLaunchIntentForPackage(APP.getContext().packageName))
                    intent.addCategory("android.intent.category.LAUNCHER")
                    intent.action = "android.intent.action.MAIN"
                    intent.flags = 270532608
                    clickedToast.startActivity(intent)
                }
            }
        })
        floatToast = toast
        toast.setGravity(8388661)
        floatToast?.show()
        val bean = stepData
        val duration = bean.experienceDuration - GroupJumper.reportPackageUseTime(APP.getContext(), bean.packageName, "" + bean.taskId + bean.stepId)
        startExperienceTimer(stepData, bean.packageName, duration)
    }

    // 启动体验计时器
    private fun startExperienceTimer(stepData: StepBean, packageName: String, durationSeconds: Int) {
        // countDownSeconds is set before the timer is built, and the timer is given the package
        // name, the step and this view model.
        countDownSeconds = durationSeconds
        countDownTimer = StepCountDownTimer(packageName, stepData, this)
        countDownTimer?.start()
    }

    // 加入群组后刷新积分
    fun claimJoinGroupReward() {
        // Only posts RefreshPointEvent; no request is made here.
        EventBus.getDefault().post(RefreshPointEvent())
    }

    /**
     * Cancels and clears both; a repeated call finds both null and does nothing.
     */
    fun releaseFloatTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
        floatToast?.cancel()
        floatToast = null
    }

    /**
     * Reports a step finished and reloads the detail. Steps with status 1 or 2 are skipped, as are
     * type 5 steps of single-step tasks whose offerType isn't 1.
     */
    private fun completeTask(stepData: StepBean) {
        if (1 == stepData.stepStatus || 2 == stepData.stepStatus) return
        // A local copy of task lets the checks below use it without repeated null assertions.
        val task = task
        if (!(task != null && 1 == task.offerType) && 5 == stepData.stepType) {
            // offerType 不为 1 且只有一步的 H5 任务不在此处完成
            if (task?.taskStepList?.size == 1) {
                return
            }
        }

        Logger.i("completeTask_发起请求")
        // Runs on the IO scope, with the step loading indicator covering the request.
        coroutineScope.launch {
            try {
                stepLoadingLiveData.postValue(true)
                Logger.i("completeTask_调用参数_clickid=${stepData.clickId}")
                // The server answers with a string: "1" means finished, "2" means reload only, and
                // any other value just hides the step loading.
                val result = Post<String>("task/user/finish/step", null, StepClickParamsBlock(stepData)).await()
                stepLoadingLiveData.postValue(false)
                if (result == "1") {
                    // 完成任务接口调用成功
                    Logger.i("完成任务 接口调用成功")
                    EventBus.getDefault().post(RefreshPointEvent())
                    // The stored step is keyed by taskId and stepId joined as text and read as a
                    // Long, e.g. task 12 and step 3 give 123.
                    StepInfoStore.getStepBox().remove(("" + stepData.taskId + stepData.stepId).toLong())
                    val currentTask = getTask()
                    if (currentTask != null) {
                        // Loading is shown here and hidden again by requestTaskDetail once the
                        // reload response arrives.
                        loadingLiveData.postValue(true)
                        requestTaskDetail(currentTask.id)
                        // The event carries the step's one-based position and the total step
                        // count; it asserts that name and taskStepList are non-null, and a failed
                        // assertion lands in the catch below.
                        EventBus.getDefault().post(
                            CompleteTaskEvent(
                                currentTask.id, stepData.points, currentTask.name!!,
                                stepData.sortIndex + 1, currentTask.taskStepList!!.size
                            )
                        )
                    }
                    EventUtils.trackEvent(
                        AnalyticsEvent.TASK_DETAIL_COMPLETE,
                        TrackField.SOURCE to sourcePage,
                        TrackField.TYPE to sourceType,
                        TrackField.ID to stepData.taskId,
                        TrackField.STEP to stepData.sortIndex + 1,
                        TrackField.COIN to stepData.points
                    )
                } else if (result == "2") {
                    // Result "2" reloads the detail without refreshing points, posting events or
                    // sending analytics.
                    stepLoadingLiveData.postValue(false)
                    val currentTask = getTask()
                    if (currentTask != null) {
                        loadingLiveData.postValue(true)
                        requestTaskDetail(currentTask.id)
                    }
                }
            } catch (e: Exception) {
                Logger.i("completeTask_4")
                e.printStackTrace()
                stepLoadingLiveData.postValue(false)
            }
        }
    }

    /**
     * Decides from local data whether a step can be reported finished: type 1 needs only the app
     * installed; types 2 and 3 also need a started stepState and enough usage time measured by
     * GroupJumper, e.g. 130 used against 120 required completes the step. Other types do nothing.
     */
    private fun checkExperienceProgress(bean: StepBean) {
        when (bean.stepType) {
            1 -> {
                // Type 1 counts as done as soon as the target app is installed.
                if (GroupJumper.isPackageInstalled(bean.packageName)) {
                    completeTask(bean)
                }
            }
            2 -> {
                val state = stepState
                if (state != null && state.start && GroupJumper.isPackageInstalled(bean.packageName)) {
                    val duration = GroupJumper.reportPackageUseTime(APP.getContext(), bean.packageName, "" + bean.taskId + bean.stepId)
                    // Type 2 posts the empty message only when time is both required and already
                    // used; type 3 posts it whenever it is checked.
                    if (bean.experienceDuration > 0 && duration > 0) {
                        messageLiveData.postValue("")
                    }
                    if (duration >= bean.experienceDuration) {
                        completeTask(bean)
                    }
                }
            }
            3 -> {
                val state = stepState
                if (state != null && state.start && GroupJumper.isPackageInstalled(bean.packageName)) {
                    messageLiveData.postValue("")
                    val duration = GroupJumper.reportPackageUseTime(APP.getContext(), bean.packageName, "" + bean.taskId + bean.stepId)
                    Logger.i("体验时长=$duration")
                    if (duration >= bean.experienceDuration) {
                        completeTask(bean)
                    }
                }
            }
        }
    }
}
