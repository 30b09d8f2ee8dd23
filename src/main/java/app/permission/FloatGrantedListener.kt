/*
 * Forwards a granted floating-window permission request to FloatAuthorizationCallback, with the
 * offer page, the granted permissions and whether all of them were granted.
 */
package app.permission

import com.hjq.permissions.OnPermissionCallback
import com.ixrenix.dash.ui.offer.activity.FloatAuthorizationCallback
import com.ixrenix.dash.ui.offer.activity.OfferDetailActivity

/**
 * 悬浮窗权限申请结果，交给任务详情继续下一步
 */
class FloatGrantedListener(private val activity: OfferDetailActivity) : OnPermissionCallback {
    override fun onGranted(permissions: List<String>, all: Boolean) {
        FloatAuthorizationCallback.handleFloatAuthorizationResult(activity, permissions, all)
    }
}
