/*
 * Forwards a granted usage-access permission request to AppAuthorizationCallback, with the offer
 * page, the granted permissions and whether all of them were granted.
 */
package app.permission

import com.hjq.permissions.OnPermissionCallback
import com.ixrenix.dash.ui.offer.activity.AppAuthorizationCallback
import com.ixrenix.dash.ui.offer.activity.OfferDetailActivity

/**
 * 使用情况访问权限申请结果，交给任务详情继续下一步
 */
class UsageStatsGrantedListener(private val activity: OfferDetailActivity) : OnPermissionCallback {
    override fun onGranted(permissions: List<String>, all: Boolean) {
        AppAuthorizationCallback.handleAuthorizationResult(activity, permissions, all)
    }
}
