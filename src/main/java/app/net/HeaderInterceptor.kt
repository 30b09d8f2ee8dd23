package app.net

import android.text.TextUtils
import app.analytics.AppConfig2
import app.util.MMKVUtils
import c8.a_2
import com.blankj.utilcode.util.AppUtils
import w7.c_2

/**
 * 添加公共的header
 */

class HeaderInterceptor : c_2 {
    override fun a(request: a_2) {
        request.b("Content-Type", "application/json;charset=UTF-8")
        request.b("app-version", AppUtils.getAppVersionName())
        request.b("gaid", MMKVUtils.gaid)
        request.b("app-id", AppConfig2.brandName)
        // Authorization is added only for a non-empty token. The other four headers are set on
        // every request.
        val token = MMKVUtils.accessToken
        if (!TextUtils.isEmpty(token)) {
            request.b("Authorization", "Bearer $token")
        }
    }
}
