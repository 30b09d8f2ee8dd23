/*
 * Exposes profile data through LiveData by fetching the current user, sending profile edits and
 * uploading a photo file. Each method starts a network request in a lifecycle-bound scope and
 * posts to its own LiveData only when the request succeeds. Failures are printed, and only
 * updateUserInfo also shows a toast. updateUserInfo and uploadFile share loading, setting it true
 * before the request and false after it ends. getUserInfo also stores the user's id, mobile and
 * invitees in MMKVUtils and AppConfig.
 */
package app.agent.coroutine

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import app.analytics.AppConfig
import app.log.Logger
import app.net.RequestParamUtils
import app.util.MMKVUtils
import com.ixrenix.dash.model.UserBean
import com.drake.net.Get
import com.drake.net.Post
import java.io.File
import toast.ToastUtils2
import com.drake.net.component.Progress
import com.drake.net.interfaces.ProgressListener

class EditProfileViewModel(application: Application) : AndroidViewModel(application) {
    val userInfo = MutableLiveData<UserBean>()
    val updatedUser = MutableLiveData<UserBean>()
    val uploadedUrls = MutableLiveData<ArrayList<String>>()

    /**
     * Shared by updateUserInfo and uploadFile, so if both run at once, whichever ends first posts
     * false while the other is still running.
     */
    val loading = MutableLiveData<Boolean>()
    fun updateUserInfo(userBean: UserBean) {
        loading.postValue(true)
        scopeNetLife {
            try {
                val model = Post<UserBean>("user/update"){
                    RequestParamUtils.addParams(this,
                        "nickname" to userBean.nickname,
                        "avatar" to userBean.avatar,
                        "mobile" to userBean.mobile,
                        "sex" to userBean.sex,
                    )
                }.await()
                updatedUser.postValue(model)
            } catch (e: Exception) {
                // A failed update never posts to updatedUser, so observers see successful
                // responses only; the user sees the failure's message.
                e.printStackTrace()
                ToastUtils2.show(e.message)
            }
        }.finally {
            // Runs once the scope ends, whether it succeeded or failed, so the flag is cleared in
            // both cases.
            loading.postValue(false)
        }
    }

    fun uploadFile(photoFile: File) {
        loading.postValue(true)
        scopeNetLife {
            try {
                val list = Post<ArrayList<String>>("universal/upload"){
                    param("files", photoFile)
                    // log upload progress
                    addUploadListener(object : ProgressListener() {
                        override fun onProgress(p: Progress) {
                            // Progress is only written to the log, and no LiveData carries it.
                            Logger.log("上传进度: ${p.progress()}% 上传速度: ${p.speedSize()}     \n\n文件大小: ${p.totalSize()}  已上传: ${p.currentSize()}  剩余大小: ${p.remainSize()}\n\n已使用时间: ${p.useTime()}  剩余时间: ${p.remainTime()}")
                        }
                    })
                }.await()
                // This scope has no finally block, so each branch clears loading itself.
                loading.postValue(false)
                uploadedUrls.postValue(list)
            } catch (e: Exception) {
                loading.postValue(false)
                e.printStackTrace()
            }
        }
    }

    fun getUserInfo() {
        scopeNetLife {
            try {
                val model = Get<UserBean>("user/info").await()
                // The id, mobile and invitees are cached before userInfo is posted, so they are
                // already set when observers react.
                MMKVUtils.userId = model.id
                MMKVUtils.mobile = model.mobile
                AppConfig.invitees = model.invitees
                userInfo.postValue(model)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
