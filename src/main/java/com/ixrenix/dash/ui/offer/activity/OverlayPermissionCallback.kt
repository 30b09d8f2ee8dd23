/*
 * AppAuthorizationCallback attaches this callback to the overlay reminder pop. When invoked with
 * true, it requests SYSTEM_ALERT_WINDOW with OverlayGrantedListener as the result handler; when
 * invoked with false, it advances the flow. Its result handler logs the same
 * FLOAT_AUTHORIZATION_RESULT event as FloatAuthorizationCallback. On a full grant, it dismisses
 * the reminder pop that AppAuthorizationCallback stored and moves to the next step.
 */
package com.ixrenix.dash.ui.offer.activity

import android.Manifest
import app.analytics.AnalyticsEvent
import app.analytics.TrackField
import app.permission.OverlayGrantedListener
import app.util.EventUtils
import com.hjq.permissions.XXPermissions

class OverlayPermissionCallback(private val activity: OfferDetailActivity) : (Boolean) -> Unit {
    override fun invoke(task: Boolean) {
        requestOverlayPermission(task)
    }

    private fun requestOverlayPermission(task: Boolean) {
        if (task) {
            XXPermissions.with(activity)
                .permission(Manifest.permission.SYSTEM_ALERT_WINDOW)
                .request(OverlayGrantedListener(activity))
        } else {
            // Dismissing the reminder without granting still continues the flow.
            OfferDetailActivity.goToStep(activity)
        }
    }

    companion object {
        @JvmStatic
        fun handleAuthorizationResult(
            activity: OfferDetailActivity,
            permissions: List<String>,
            all: Boolean,
        ) {
            // This is a pure alias of onAuthorizationResult.
            onAuthorizationResult(activity, permissions, all)
        }

        @JvmStatic
        fun onAuthorizationResult(
            activity: OfferDetailActivity,
            permissions: List<String>,
            all: Boolean,
        ) {
            EventUtils.instance.trackEvent(
                AnalyticsEvent.FLOAT_AUTHORIZATION_RESULT,
                TrackField.RESULT to (if (all) "success" else "failed")
            )
            // When all is false, no action follows, so the reminder pop stays open.
            if (all) {
                OfferDetailActivity.getSystemAlertPop(activity)?.dismiss()
                OfferDetailActivity.goToStep(activity)
            }
        }
    }
}
