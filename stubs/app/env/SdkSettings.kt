// Stand-in for the device-risk SDK behind app.env.SdkSettings (not served): names the risky environments it can see on this device
package app.env

import android.content.Context
import android.os.Build
import android.provider.Settings
import java.io.File

object SdkSettings {
    /** "root" (an su binary in the system's folders), "emulator" (an emulator build), "adb" (USB debugging on). */
    fun findEnvironments(context: Context): List<String> {
        val found = ArrayList<String>()
        if (listOf("/system/xbin", "/system/bin", "/sbin").any { File(it, "su").exists() }) found += "root"
        if (Build.FINGERPRINT.startsWith("generic") || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu")) {
            found += "emulator"
        }
        if (Settings.Global.getInt(context.contentResolver, Settings.Global.ADB_ENABLED, 0) == 1) found += "adb"
        return found
    }
}
