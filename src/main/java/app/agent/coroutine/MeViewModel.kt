/*
 * Binds a phone number by posting mobile and code to bind/phone, then hands the server's
 * MobileBean to liveData for the UI to observe.
 */
package app.agent.coroutine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.ixrenix.dash.model.MobileBean
import com.drake.net.Post
import app.log.Logger
import app.net.RequestParamUtils

class MeViewModel : ViewModel() {
    // LiveData 用于暴露操作结果给UI层。 让UI层来观察
    val liveData = MutableLiveData<MobileBean>()


    /**
     * 异步方式加载数据。使用deferred来获得具体数据的返回值
     */
    fun bindPhone(mobile:String, code:String)  {
        // 请求失败时只记录日志
       scopeNetLife {
           var bean: MobileBean? = null
            try {
                bean = Post<MobileBean>("bind/phone") {
                    RequestParamUtils.addParams(this,
                        "mobile" to mobile,
                        "code" to code
                    )
                }.await()
                // Posted only after await returns. After a failure liveData keeps its previous
                // value, and observers get no signal.
                liveData.postValue(bean)
            } catch (e: Exception) {
                Logger.e("bindPhone error: ${e.message}")
            }

        }
    }
}
