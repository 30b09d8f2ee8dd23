package app.agent.coroutine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.drake.net.Post
import java.io.File
import app.log.Logger
import t7.a_2
import x7.c_2

class UploadPicViewModel : ViewModel() {

    val uploadResult = MutableLiveData<ArrayList<String>>()
    val uploading = MutableLiveData<Boolean>()

    /**
     * Flags the upload as running before the request starts, so observers see true even while the
     * scope is still launching.
     */
    fun completePicTask(files: List<File>, step: Int, taskId: Int) {
        uploading.postValue(true)
        scopeNetLife {
            // uploadResult is posted only when await returns; a failed or cancelled request leaves
            // the previous value in place.
            uploadResult.postValue(
                Post<ArrayList<String>>("upload/prc") {
                    y0("files", files)
                    r("step", step)
                    r("taskId", taskId)
                    j0(ProgressLogger())
                }.await()
            )
        }.finally {
            // Runs on success, failure and cancellation alike, so uploading never stays true.
            uploading.postValue(false)
        }
    }

    // 上传进度
    private class ProgressLogger : c_2() {
        override fun d(progress: a_2) {
            Logger.o(
                "上传进度: ${progress.i()}% 上传速度: ${progress.s()}     \n" +
                        "\n" +
                        "文件大小: ${progress.t()}  已上传: ${progress.a()}  剩余大小: ${progress.j()}\n" +
                        "\n" +
                        "已使用时间: ${progress.u()}  剩余时间: ${progress.k()}"
            )
        }
    }
}
