/*
 * Sends image files with a step and task id as one POST to upload/prc inside a network scope tied
 * to the view model, then posts the returned string list to uploadResult. The uploading flag is
 * set true before the request and cleared in finally, so it resets on success or failure, and each
 * upload progress callback is only written to the log.
 */
package app.agent.coroutine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.drake.net.Post
import java.io.File
import app.log.Logger
import com.drake.net.component.Progress
import com.drake.net.interfaces.ProgressListener

class UploadPicViewModel : ViewModel() {

    val uploadResult = MutableLiveData<ArrayList<String>>()
    val uploading = MutableLiveData<Boolean>()

    fun completePicTask(files: List<File>, step: Int, taskId: Int) {
        uploading.postValue(true)
        scopeNetLife {
            // If the request or await throws, this postValue is skipped, so uploadResult keeps its
            // previous value.
            uploadResult.postValue(
                Post<ArrayList<String>>("upload/prc") {
                    param("files", files)
                    param("step", step)
                    param("taskId", taskId)
                    addUploadListener(ProgressLogger())
                }.await()
            )
        }.finally {
            uploading.postValue(false)
        }
    }

    // 上传进度
    private class ProgressLogger : ProgressListener() {
        override fun onProgress(progress: Progress) {
            Logger.progress(
                "上传进度: ${progress.progress()}% 上传速度: ${progress.speedSize()}     \n" +
                        "\n" +
                        "文件大小: ${progress.totalSize()}  已上传: ${progress.currentSize()}  剩余大小: ${progress.remainSize()}\n" +
                        "\n" +
                        "已使用时间: ${progress.useTime()}  剩余时间: ${progress.remainTime()}"
            )
        }
    }
}
