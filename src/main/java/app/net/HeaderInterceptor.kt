/*
 * Sets common headers on each request passed to it: JSON content type, app version, the stored
 * gaid and the brand name as app-id. An Authorization "Bearer" header is added only when the
 * stored access token is non-empty.
 */
package app.net

import android.text.TextUtils
import app.analytics.AppConfig2
import app.util.MMKVUtils
import com.drake.net.request.BaseRequest
import com.blankj.utilcode.util.AppUtils
import com.drake.net.interceptor.RequestInterceptor

/**
 * 添加公共的header
 */

class HeaderInterceptor : RequestInterceptor {
    override fun interceptor(request: BaseRequest) {
        request.setHeader("Content-Type", "application/json;charset=UTF-8")
        request.setHeader("app-version", AppUtils.getAppVersionName())
        request.setHeader("gaid", MMKVUtils.gaid)
        request.setHeader("app-id", AppConfig2.brandName)
        val token = MMKVUtils.accessToken
        if (!TextUtils.isEmpty(token)) {
            request.setHeader("Authorization", "Bearer $token")
        }
    }
}
