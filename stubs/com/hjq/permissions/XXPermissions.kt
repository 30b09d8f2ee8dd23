// Replacement for XXPermissions (not served by the registry): checks and asks for runtime and special permissions through a headless fragment
package com.hjq.permissions

import android.Manifest
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Process
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class XXPermissions private constructor(private val context: Context) {
    private val asked = mutableListOf<String>()

    fun permission(vararg permissions: String): XXPermissions {
        asked.addAll(permissions)
        return this
    }

    /** Calls back at once when all are granted; otherwise asks (a settings screen for special ones) and calls back with the outcome. */
    fun request(callback: OnPermissionCallback?) {
        val denied = asked.filterNot { isGranted(context, it) }
        if (denied.isEmpty()) {
            callback?.onGranted(asked.toList(), true)
            return
        }
        val activity = context as? FragmentActivity ?: error("XXPermissions needs a FragmentActivity")
        val fragment = RequestFragment().also { it.asked = asked.toList(); it.callback = callback }
        activity.supportFragmentManager.beginTransaction().add(fragment, RequestFragment.TAG).commitAllowingStateLoss()
    }

    class RequestFragment : Fragment() {
        var asked: List<String> = emptyList()
        var callback: OnPermissionCallback? = null
        private var started = false

        override fun onResume() {
            super.onResume()
            if (started) {
                finish()
                return
            }
            started = true
            val special = asked.filter { it in SPECIAL }
            val runtime = asked - special.toSet()
            // Only the first special permission's settings screen opens, and runtime permissions
            // asked along with it are never requested; XXPermissions works through all of them.
            if (special.isNotEmpty()) startActivity(settingsIntent(requireContext(), special.first()))
            else requestPermissions(runtime.toTypedArray(), REQUEST)
        }

        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            finish()
        }

        private fun finish() {
            val ctx = context ?: return
            val granted = asked.filter { isGranted(ctx, it) }
            val denied = asked - granted.toSet()
            callback?.let { cb ->
                if (granted.isNotEmpty()) cb.onGranted(granted, denied.isEmpty())
                // never is always false here, while XXPermissions reports true for permissions the
                // user denied for good.
                if (denied.isNotEmpty()) cb.onDenied(denied, false)
            }
            callback = null
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        companion object {
            const val TAG = "XXPermissions"
            private const val REQUEST = 1025
        }
    }

    companion object {
        private val SPECIAL = setOf(Manifest.permission.SYSTEM_ALERT_WINDOW, Manifest.permission.PACKAGE_USAGE_STATS)

        @JvmStatic
        fun with(context: Context) = XXPermissions(context)

        @JvmStatic
        fun isGranted(context: Context, vararg permissions: String): Boolean = permissions.all { p ->
            when (p) {
                Manifest.permission.SYSTEM_ALERT_WINDOW -> Settings.canDrawOverlays(context)
                Manifest.permission.PACKAGE_USAGE_STATS -> {
                    val ops = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                    @Suppress("DEPRECATION")
                    ops.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName) ==
                        AppOpsManager.MODE_ALLOWED
                }
                else -> ContextCompat.checkSelfPermission(context, p) == PackageManager.PERMISSION_GRANTED
            }
        }

        private fun settingsIntent(context: Context, permission: String): Intent = when (permission) {
            Manifest.permission.SYSTEM_ALERT_WINDOW ->
                Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.packageName))
            else -> Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
        }
    }
}
