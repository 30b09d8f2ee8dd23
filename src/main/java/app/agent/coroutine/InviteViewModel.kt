/*
 * Fetches the invitation configuration with a GET inside a lifecycle-bound network scope and
 * publishes it to observers through a LiveData.
 */
package app.agent.coroutine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.ixrenix.dash.model.InviteBean
import com.drake.net.Get

class InviteViewModel : ViewModel() {

    //  邀请相关的数据  配置
    val inviteConfig = MutableLiveData<InviteBean>()

    fun loadInviteConfig() {
        scopeNetLife {

            val response = Get<InviteBean>("user/get/invitation").await()

            // postValue hands the result to the main thread, so observers can update the UI
            // directly.
            inviteConfig.postValue(response)
        }
    }
}
