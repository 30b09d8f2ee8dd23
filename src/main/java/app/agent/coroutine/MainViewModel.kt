package app.agent.coroutine

import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.ixrenix.dash.model.UserBean
import com.drake.net.Post
import net.setParams
import app.util.MMKVUtils

class MainViewModel : ViewModel() {


    //把Install referrer信息发给服务器,完成后清除上载的信息
    fun uploadInstallReferrerInfo() {
        scopeNetLife {
            val upBean = Post<UserBean>("user/update") {
                setParams(
                    "gpInstallReferrer" to MMKVUtils.appInstallReferrerInfo
                )
            }.await()
            // Runs only after the upload succeeds, so a failed request leaves the stored referrer
            // info in place.
            MMKVUtils.appInstallReferrerInfo = ""
        }
    }
}
