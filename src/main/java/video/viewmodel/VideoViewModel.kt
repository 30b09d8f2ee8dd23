/*
 * Loads video categories and paged video lists from the server and publishes each result to its
 * own LiveData for the UI to observe.
 */
package video.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import api.path.ApiPaths
import com.ixrenix.dash.model.CategoryBean
import com.ixrenix.dash.model.VideoEntity
import com.drake.net.Post
import app.net.RequestParamUtils

/**
@Description 视频数据ViewModel
*/
class VideoViewModel : ViewModel() {

    var page = 0

    val videoEntityData = MutableLiveData<VideoEntity>()

    val categoryListData = MutableLiveData<List<CategoryBean>>()

    /**
     * 获取分类视频
     */
    fun fetchVideoList(pageNo: Int, pageSize: Int, mediaId: Long, area: String) = scopeNetLife {
        // Any failure, whether from the network or from parsing, is only printed, so
        // videoEntityData keeps its previous value and observers get no signal of the error.
        try {
            val videoResult = Post<VideoEntity>(ApiPaths.VIDEO_PAGE) {
                RequestParamUtils.addParams(
                    this,
                    "pageNo" to pageNo,
                    "pageSize" to pageSize,
                    "mediaId" to mediaId,
                    "area" to area
                )
            }.await()
            videoEntityData.postValue(videoResult)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 获取视频分类
     */
    fun fetchVideoCategory() = scopeNetLife {
        try {
            // The empty block sends no parameters. The result goes to categoryListData the same
            // way a video page goes to videoEntityData.
            val result = Post<List<CategoryBean>>(ApiPaths.VIDEO_MEDIA) {}.await()
            categoryListData.postValue(result)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
