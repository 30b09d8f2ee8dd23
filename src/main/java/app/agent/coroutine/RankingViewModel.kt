/*
 * Loads banner and task-category lists from the network and publishes them through two LiveData
 * fields for observers. Each fetch runs in scopeNetLife, tied to this ViewModel's lifecycle, and
 * an exception is printed while leaving the LiveData unchanged. The category fetch sends request
 * and response analytics events around the call and prepends a local all-tasks entry.
 */
package app.agent.coroutine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import app.analytics.AnalyticsEvent
import app.analytics.TrackField
import app.util.EventUtils
import app.util.MMKVUtils
import com.ixrenix.dash.APP
import com.ixrenix.dash.R
import com.ixrenix.dash.model.BannerBean
import com.ixrenix.dash.model.CategoryBean
import com.drake.net.Get

class RankingViewModel : ViewModel() {

    val categories = MutableLiveData<List<CategoryBean>>()
    /**
     * Updated only when the server returns a non-empty list, so an empty response keeps the
     * previous banners visible.
     */
    val banners = MutableLiveData<List<BannerBean>>()

    fun fetchBannerData() = scopeNetLife {
        try {

            val appList = Get<List<BannerBean>>("banner/list").await()
            if (appList.isNotEmpty()) {
                banners.postValue(appList)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun fetchTaskCategory() {
        scopeNetLife {
            try {
                EventUtils.instance.trackEvent(
                    AnalyticsEvent.TASK_LIST_CATEGORY_REQUEST,
                    TrackField.MODULE to "task",
                    TrackField.PAGE to "task_list",
                    TrackField.ACTION to "load_task_list",
                    TrackField.EVENT_TYPE to "request"
                )
                val categoryList = Get<ArrayList<CategoryBean>>("task/category") {
                    // cType is the negation of isRicherAttribution: true when that flag is false.
                    param("cType",  MMKVUtils.isRicherAttribution.not())
                }.await()
                // Prepend an "all tasks" entry with an empty id
                val allTask = CategoryBean().apply {
                    this.id = ""
                    this.name = APP.INSTANCE.getString(R.string.all_task)
                }
                // Index 0 puts the entry first, e.g. server [A, B] becomes [all, A, B]; add needs
                // the mutable ArrayList type requested above.
                categoryList.add(0, allTask)

                // Sent only after the fetch succeeds; on an exception just the request event is
                // recorded.
                EventUtils.instance.trackEvent(
                    AnalyticsEvent.TASK_LIST_CATEGORY_RESPONSE,
                    TrackField.MODULE to "task",
                    TrackField.PAGE to "task_list",
                    TrackField.EVENT_TYPE to "request"
                )
                // postValue hands the list to observers on the main thread, so it works from any
                // coroutine dispatcher.
                categories.postValue(categoryList)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
