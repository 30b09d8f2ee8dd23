/*
 * Runs the usage-access step of the offer detail flow. When invoked with true, it requests
 * PACKAGE_USAGE_STATS through XXPermissions and passes UsageStatsGrantedListener as the result
 * handler. onAuthorizationResult logs the outcome. On a full grant it dismisses the usage pop,
 * then either advances the flow or shows the overlay reminder wired to OverlayPermissionCallback.
 * The pops are stored and read through static accessors on OfferDetailActivity, so all three
 * callbacks share the same pop instances.
 */
package com.ixrenix.dash.ui.offer.activity

import android.Manifest
import app.analytics.AnalyticsEvent
import app.analytics.AppConfig
import app.analytics.TrackField
import app.permission.UsageStatsGrantedListener
import app.util.EventUtils
import com.ixrenix.dash.ui.pop.RemindSystemAlterWindowPop
import com.hjq.permissions.XXPermissions

/**
 * Because it implements (Boolean) -> Unit, an instance can be passed wherever a plain boolean
 * callback is expected.
 */
class AppAuthorizationCallback(private val activity: OfferDetailActivity) : (Boolean) -> Unit {
    override fun invoke(task: Boolean) {
        requestUsageStatsPermission(task)
    }

    private fun requestUsageStatsPermission(task: Boolean) {
        // A false argument does nothing here, while both overlay callbacks advance to the next
        // step on false.
        if (task) {
            XXPermissions.with(activity)
                .permission(Manifest.permission.PACKAGE_USAGE_STATS)
                .request(UsageStatsGrantedListener(activity))
        }
    }

    companion object {
        @JvmStatic
        fun handleAuthorizationResult(
            activity: OfferDetailActivity,
            permissions: List<String>,
            all: Boolean,
        ) {
            // This is a pure alias of onAuthorizationResult, so callers can use either name.
            onAuthorizationResult(activity, permissions, all)
        }

        @JvmStatic
        fun onAuthorizationResult(
            activity: OfferDetailActivity,
            permissions: List<String>,
            all: Boolean,
        ) {
            // The event is sent before any branching, so a denial is recorded as "failed" even
            // though nothing else happens.
            EventUtils.instance.trackEvent(
                AnalyticsEvent.APP_AUTHORIZATION_RESULT,
                TrackField.RESULT to (if (all) "success" else "failed")
            )

            if (all) {
                // The safe call allows for no usage pop having been set.
                val usagePop = OfferDetailActivity.getUsagePop(activity)
                usagePop?.dismiss(false)
                // If overlay permission is already held, the reminder is skipped and the flow
                // advances at once.
                if (XXPermissions.isGranted(activity, Manifest.permission.SYSTEM_ALERT_WINDOW)) {
                    OfferDetailActivity.goToStep(activity)
                    return
                }

                // The overlay reminder shows only while floatingWindow exceeds the shown count;
                // e.g. limit 2 with 2 already shown goes straight to the next step.
                if (AppConfig.floatingWindow > AppConfig.alreadyShowFloatingWindowCount) {
                    // The pop is stored on the activity before it is shown so that the overlay
                    // result handlers can later dismiss it through getSystemAlertPop.
                    OfferDetailActivity.setSystemAlertPop(
                        activity,
                        RemindSystemAlterWindowPop(activity, OverlayPermissionCallback(activity))
                    )
                    OfferDetailActivity.getSystemAlertPop(activity)?.showPopupWindow()
                } else {
                    OfferDetailActivity.goToStep(activity)
                }
            }
        }
    }
}
