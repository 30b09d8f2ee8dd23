/*
 * Reads device and app facts and formats durations, each helper standing alone with no shared
 * state. Several lookups catch their failure and return a fallback instead of throwing: the
 * package name for the process name, 0 for the version code, empty CPU strings, or a zero memory
 * size.
 */
package app.util

import android.app.ActivityManager
import android.content.Context
import android.provider.Settings
import android.text.format.Formatter
import app.log.Logger
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException

object DeviceInfo {

    @JvmStatic
    fun getAndroidId(context: Context): String {
        // Empty where the device gives no id (the callers check for that).
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }

    @JvmStatic
    fun getCurrentProcessName(context: Context): String? {
        try {
            val pid = android.os.Process.myPid()
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // The running processes are searched for the entry whose pid equals this process's
            // pid. If none matches or the lookup throws, the package name is returned instead.
            for (process in am.runningAppProcesses) {
                if (process.pid == pid) {
                    return process.processName
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return context.packageName
    }

    @JvmStatic
    fun getVersionCode(context: Context): Int {
        return try {
            // Any failure, such as the package not being found, gives 0.
            context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    // 获取CPU信息
    fun getCpuInfo(): Array<String> {
        val cpuInfo = arrayOf("", "")
        try {
            val fr = FileReader("/proc/cpuinfo")
            val localBufferedReader = BufferedReader(fr, 8192)
            var textLine = localBufferedReader.readLine()
            // The first line is split on whitespace, and the tokens from index 2 on are joined
            // with a trailing space each. For example, a line like "Processor : AArch64 Processor
            // rev 4" gives "AArch64 Processor rev 4 ".
            var array = textLine.split("\\s+".toRegex()).toTypedArray()
            for (i in 2 until array.size) {
                cpuInfo[0] = cpuInfo[0] + array[i] + " "
            }
            textLine = localBufferedReader.readLine()
            array = textLine.split("\\s+".toRegex()).toTypedArray()
            // For the second line, the third token is used when there are more than two tokens;
            // otherwise the second token is used, or empty if there is none.
            if (array.size > 2) {
                cpuInfo[1] += array[2]
            } else {
                cpuInfo[1] = array.getOrElse(1) { "" }
            }
            localBufferedReader.close()
        } catch (e: IOException) {
            Logger.log("IOException", e.toString())
        }
        return cpuInfo
    }

    // 获取总内存
    fun getTotalMemory(context: Context?): String {
        var size: Long = 0
        try {
            val fr = FileReader("/proc/meminfo")
            val br = BufferedReader(fr, 8192)
            val tline = br.readLine()
            val ts = tline.split("\\s+".toRegex()).toTypedArray()
            // The first line is read as label, value, unit, and the value is taken as kB and
            // turned into bytes. For example, "MemTotal: 3800000 kB" gives 3891200000.
            size = ts[1].toInt() * 1024L
            br.close()
        } catch (ignored: IOException) {
        }
        // If the file read fails, size stays 0, so the zero size is formatted.
        return Formatter.formatFileSize(context, size)
    }

    fun formatDurationLocalized(millis: Long, precision: Int): String? {
        // 参数校验
        if (precision <= 0) return null

        // 限制 precision 不能超过时间单位总数（天、小时、分钟、秒、毫秒）
        val maxUnitCount = 5
        // Precision at or below 0 returns null above; precision above 5 is clamped to 5, since
        // only five units exist.
        val actualUnitCount = minOf(precision, maxUnitCount)

        val unitNames = arrayOf("天", "小时", "分钟", "秒", "毫秒")  // 时间单位名称
        var time = millis

        // 处理时间为0的特殊情况
        if (time == 0L) {
            // Zero returns 0 with the smallest unit that precision allows. For example, precision
            // 3 gives "0分钟".
            return "0${unitNames[actualUnitCount - 1]}"  // 返回所取的最小单位
        }

        val sb = StringBuilder()
        // 处理负数
        if (time < 0) {
            sb.append("-")
            time = -time
        }

        // 时间单位对应的毫秒数（从天到毫秒）
        val durations = intArrayOf(
            24 * 60 * 60 * 1000,  // 天（最大单位）
            60 * 60 * 1000,       // 小时
            60 * 1000,            // 分钟
            1000,                 // 秒
            1                     // 毫秒（最小单位）
        )

        // 循环提取各单位值
        for (i in 0 until actualUnitCount) {
            // The time is split greedily from days down, and units whose value is 0 are skipped.
            // Anything below the last allowed unit is dropped, not rounded. For example, 90061001
            // at precision 5 gives "1天1小时1分钟1秒1毫秒", and at precision 2 gives "1天1小时".
            if (time >= durations[i]) {
                val curValue = time / durations[i]
                time -= curValue * durations[i]
                sb.append(curValue).append(unitNames[i])
            }
        }

        // When every allowed unit was 0, the builder holds only nothing or a sign. For example,
        // 500 or -500 at precision 4 both give "0秒", without the sign.
        if (sb.isEmpty() || sb.toString() == "-") {
            return "0${unitNames[actualUnitCount - 1]}"
        }
        return sb.toString()
    }
}
