/*
 * Runs the overlay-permission step. When invoked with true, it requests SYSTEM_ALERT_WINDOW with
 * FloatGrantedListener as the result handler. When invoked with false, it skips straight to the
 * next step. onFloatAuthorizationResult logs FLOAT_AUTHORIZATION_RESULT and, only on a full grant,
 * closes the stored system alert pop and advances.
 */
package com.ixrenix.dash.ui.offer.activity

import android.Manifest
import app.analytics.AnalyticsEvent
import app.analytics.TrackField
import app.permission.FloatGrantedListener
import app.util.EventUtils
import com.hjq.permissions.XXPermissions

class FloatAuthorizationCallback(private val activity: OfferDetailActivity) : (Boolean) -> Unit {
    override fun invoke(task: Boolean) {
        requestOverlayPermission(task)
    }

    private fun requestOverlayPermission(task: Boolean) {
        if (task) {
            XXPermissions.with(this.activity)
                .permission(Manifest.permission.SYSTEM_ALERT_WINDOW)
                .request(FloatGrantedListener(activity))
        } else {
            // Declining the request still moves the flow forward; the overlay permission is not
            // required here.
            OfferDetailActivity.goToStep(activity)
        }
    }

    companion object {
        @JvmStatic
        fun handleFloatAuthorizationResult(
            activity: OfferDetailActivity,
            permissions: List<String>,
            all: Boolean,
        ) {
            // This is a pure alias of onFloatAuthorizationResult.
            onFloatAuthorizationResult(activity, permissions, all)
        }

        @JvmStatic
        fun onFloatAuthorizationResult(
            activity: OfferDetailActivity,
            permissions: List<String>,
            all: Boolean,
        ) {
            EventUtils.instance.trackEvent(
                AnalyticsEvent.FLOAT_AUTHORIZATION_RESULT,
                TrackField.RESULT to (if (all) "success" else "failed")
            )
            // A denial leaves the pop and the current step unchanged.
            if (all) {
                // The safe call allows for no pop having been stored.
                OfferDetailActivity.getSystemAlertPop(activity)?.dismiss()
                OfferDetailActivity.goToStep(activity)
            }
        }
    }
}
