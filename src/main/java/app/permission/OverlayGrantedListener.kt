/*
 * Forwards a granted overlay permission request to OverlayPermissionCallback, with the offer page,
 * the granted permissions and whether all of them were granted.
 */
package app.permission

import com.hjq.permissions.OnPermissionCallback
import com.ixrenix.dash.ui.offer.activity.OverlayPermissionCallback
import com.ixrenix.dash.ui.offer.activity.OfferDetailActivity

/**
 * 悬浮窗权限（从使用情况授权后进入）申请结果，交给任务详情继续下一步
 */
class OverlayGrantedListener(private val activity: OfferDetailActivity) : OnPermissionCallback {
    override fun onGranted(permissions: List<String>, all: Boolean) {
        OverlayPermissionCallback.handleAuthorizationResult(activity, permissions, all)
    }
}
