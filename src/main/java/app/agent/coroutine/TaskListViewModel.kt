/*
 * Fetches one page of tasks on an IO coroutine, records analytics for the request and its result,
 * and posts a filtered page to LiveData. Category "99" uses the user task endpoint with page size
 * 500 and stores each step whose stepStatus is not 1 in StepInfoStore, tagged with its task's
 * bundle id. Any other category uses task/list/new with page size 200. Tasks whose bundle id names
 * an installed package are then dropped before posting.
 */
package app.agent.coroutine

import app.analytics.AnalyticsEvent
import app.analytics.TrackField
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.ixrenix.dash.model.TaskBean
import com.ixrenix.dash.model.TaskPageBean
import com.drake.net.Get
import kotlinx.coroutines.Dispatchers
import app.steps.StepInfoStore
import app.util.EventUtils
import app.util.GroupJumper
import app.util.MMKVUtils

class TaskListViewModel: ViewModel() {
    /**
     * Posted with postValue from the IO coroutine, and only after a successful fetch.
     */
    val taskPage = MutableLiveData<TaskPageBean>()

    fun requestTasks(category: String, pageNum: Int, page: String, type: String?) {
        scopeNetLife(dispatcher = Dispatchers.IO) {
            try {
                EventUtils.trackEvent(AnalyticsEvent.TASK_LIST_REQUEST,
                    TrackField.PAGE to page,
                    TrackField.TYPE to type)
                // The category picks the endpoint: "99" reads the user list, "" reads
                // task/list/new with cType, and any other value passes itself as cId.
                val bd: TaskPageBean = (if (category == "99") {
                    Get<TaskPageBean>("task/user/list") {
                        param("page", pageNum)
                        param("size", 500)
                    }.await().also { bd ->
                        if(bd.list.isNotEmpty()) {
                            bd.list.forEach {
                                // A task with a null taskStepList contributes no steps.
                                it.taskStepList?.forEach { step ->
                                    if(step.stepStatus != 1 && it.bundleId != null) {
                                        // A pending step whose task has no bundle id is not
                                        // registered.
                                        step.packageName = it.bundleId
                                        // The step's packageName is set just before saving, so the
                                        // stored step carries its task's bundle id.
                                        StepInfoStore.saveStep(step)
                                    }
                                }
                            }
                        }
                    }
                } else {
                    if (category == "") { //new面板
                        Get<TaskPageBean>("task/list/new") {
                            // cType is the negation of the stored flag: if isRicherAttribution is
                            // true, false is sent.
                            param("cType", !MMKVUtils.isRicherAttribution)
                            param("page", pageNum)
                            param("size", 200)
                        }.await()
                    } else { //其他面板
                        Get<TaskPageBean>("task/list/new") {
                            param("cId", category)
                            param("page", pageNum)
                            param("size", 200)
                        }.await()
                    }
                })

                // The empty event logs the caller's type, while the show event below logs a type
                // derived from the category.
                if (bd.list.isEmpty()) {
                    EventUtils.trackEvent(AnalyticsEvent.TASK_LIST_EMPTY,
                        TrackField.PAGE to page,
                        TrackField.TYPE to type
                    )
                } else {
                    EventUtils.trackEvent(
                        AnalyticsEvent.TASK_LIST_SHOW,
                        TrackField.PAGE to page,
                        TrackField.TYPE to (if (category == "") "category_0" else "category_${category}"),
                        TrackField.ID to bd.list.map { it.id }.toString()
                    )
                }

                // keep tasks without a bundle id, or whose app check fails
                val newList = arrayListOf<TaskBean>()
                if (bd.list != null && bd.list.isNotEmpty()) {
                    for (task in bd.list) {
                        // A null or empty bundle id keeps the task because there is no package to
                        // check; a bundle id of an installed package drops it.
                        if (task.bundleId == null) {
                            newList.add(task)
                        } else if (TextUtils.isEmpty(task.bundleId)) {
                            newList.add(task)
                        } else if (!GroupJumper.isPackageInstalled(task.bundleId!!)) {
                            newList.add(task)
                        }
                    }
                }
                // The filtered list replaces the fetched one even when empty, so observers may get
                // a page with no tasks.
                bd.list = newList
                taskPage.postValue(bd)
            } catch (e: Exception) {
                // A failed request or parse only prints the stack trace; taskPage keeps its
                // previous value.
                e.printStackTrace()
            }
        }
    }
}
