/*
 * Loads the in-progress task list and the sign-in calendar over the network inside scopeNetLife
 * coroutines, and hands results to observers through two LiveData holders. The task load keeps
 * only type 1 tasks, stores their unfinished steps, reports analytics and posts either the page or
 * a fallback page on failure. The sign load fetches rules and the user's sign status, then turns
 * them into a per-day state for each rule. checkIn posts a sign request, broadcasts a point
 * refresh, then reruns the sign load.
 */
package app.agent.coroutine

import app.analytics.AnalyticsEvent
import app.analytics.TrackField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.ixrenix.dash.model.PageBean
import com.ixrenix.dash.model.SignBean
import com.ixrenix.dash.model.TaskPageBean
import com.drake.net.Get
import com.drake.net.Post
import com.ixrenix.dash.model.event.RefreshPointEvent
import org.greenrobot.eventbus.EventBus
import app.log.Logger
import app.steps.StepInfoStore
import app.util.EventUtils

class InProgressViewModel : ViewModel() {
    private val taskPage = MutableLiveData<TaskPageBean>()
    fun getTaskPage(): MutableLiveData<TaskPageBean> {
        return taskPage
    }
    private val signList = MutableLiveData<List<SignBean>>()
    fun getSignList(): MutableLiveData<List<SignBean>> {
        return signList
    }

    /**
     * 进行中tab的任务列表接口
     */
    fun loadInProgressTask(page: Int) {
        scopeNetLife {
            try {
                EventUtils.trackEvent(
                    AnalyticsEvent.TASK_LIST_REQUEST,
                    TrackField.PAGE to "activity_tab",
                    TrackField.TYPE to "inprogress"
                )
                val taskPageBean =
                    Get<TaskPageBean>("task/user/list") {
                        param("page", page)
                        param("size", 500)
                    }.await()

                // Only tasks of type 1 are kept, and the filtered list replaces the response's
                // list, so every later step and the posted value see only these tasks.
                val filteredList = taskPageBean.list.filter { it.type == 1 }
                taskPageBean.list = filteredList

                if (taskPageBean.list.isNotEmpty()) {
                    taskPageBean.list.forEachIndexed { index, item ->
                        val steps = item.taskStepList
                        if (steps != null && steps.isNotEmpty()) {
                            for (step in steps) {
                                // Steps with stepStatus 1 are skipped; every other step is tagged
                                // with its task's bundleId as packageName before being stored.
                                if (step.stepStatus != 1) {
                                    step.packageName = item.bundleId.toString()
                                    StepInfoStore.saveStep(step)
                                }
                            }
                        }
                    }
                }

                if (taskPageBean.list.isEmpty()) {
                    Logger.log("in_progress_index=$page")
                    EventUtils.trackEvent(
                        AnalyticsEvent.TASK_LIST_EMPTY,
                        TrackField.PAGE to "activity_tab",
                        TrackField.TYPE to "inprogress"
                    )
                } else {
                    EventUtils.trackEvent(
                        AnalyticsEvent.TASK_LIST_SHOW,
                        TrackField.PAGE to "activity_tab",
                        TrackField.TYPE to "inprogress",
                        TrackField.ID to taskPageBean.list.map { it.id }.toString()
                    )
                }

                taskPage.postValue(taskPageBean)
            }catch (e: Exception){
                // On any exception, observers still receive a TaskPageBean built with a new
                // PageBean, and the error is only printed.
                taskPage.postValue(TaskPageBean(paginator = PageBean()))
                e.printStackTrace()
            }
        }
    }

    fun loadSignInfo() {
        scopeNetLife {
            // both requests are started before either is awaited
            val ruleRequest = Get<List<SignBean>>("sign/rule")
            val infoRequest = Get<SignBean>("sign/info")
            val signRuleList = ruleRequest.await()
            val signInfo = infoRequest.await()

            // Days are numbered from 1 in rule order. Earlier days get state 2 and later days get
            // 0. The signDay itself gets 2 if signType is 1, otherwise 1. For example, signDay 3
            // with signType 0 gives 2, 2, 1, 0, and so on.
            var index = 0
            for (bean in signRuleList) {
                index++
                bean.day = index
                if (index < signInfo.signDay) {
                    bean.state = 2
                } else if (index == signInfo.signDay) {
                    if (signInfo.signType == 1) {
                        bean.state = 2
                    } else {
                        bean.state = 1
                    }
                } else {
                    bean.state = 0
                }
            }
            // There is no catch here, so if either request fails, signList is left unchanged.
            getSignList().value = signRuleList
        }
    }

    /**
     * 签到：成功后刷新积分和签到列表；当天已签到时服务端拒绝，请求抛出错误
     */
    fun checkIn(bean: SignBean) {
        scopeNetLife {
            // The request is awaited first, so a failure skips both the event and the reload.
            Post<Boolean>("user/sign").await()
            EventBus.getDefault().post(RefreshPointEvent())
            loadSignInfo()
        }
    }
}
