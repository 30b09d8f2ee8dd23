/*
 * Loads point records of a given type for one page with a POST and publishes them through a
 * LiveData. On any exception the message is logged and the previous value stays unchanged.
 */
package app.agent.coroutine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.ixrenix.dash.model.PageResult
import com.ixrenix.dash.model.PointRecordBean
import com.drake.net.Post
import app.log.Logger
import app.net.RequestParamUtils

class PointRecordViewModel : ViewModel() {
    // 记录本身
    val pointRecords = MutableLiveData<PageResult<PointRecordBean>>()

    /**
     * 请求参数 type   pageNo pageSize
     *
     */
    fun loadPointRecord(type: Int, pageNo: Int) {
        scopeNetLife {
            try {
                val result = Post<PageResult<PointRecordBean>>("user/point/record/type") {
                    // pageSize is fixed at 500 whatever the caller asks for. Only pageNo and type
                    // change from call to call.
                    RequestParamUtils.addParams(this, "pageNo" to pageNo, "type" to type, "pageSize" to 500)
                }.await()

                pointRecords.postValue(result)
            } catch (e: Exception) {
                Logger.error("getPointRecord error: ${e.message}")
            }
        }
    }

}
