/*
 * Groups stateless helpers for working with other installed apps: reading usage statistics,
 * checking installation, launching apps or the store page, opening links, working out a country
 * code and copying assets into the cache. reportPackageUseTime joins three sources. These are
 * today's foreground time from UsageStatsManager starting at getTodayStartMillis, the use time
 * kept by StepInfoStore for the step id, and the MMKVUtils count for the same id. It sends them as
 * a tracking event and returns the largest. getSimCountry falls back from SIM to network to
 * locale, ending at US.
 */
package app.util

import android.app.Activity
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.telephony.TelephonyManager
import app.log.Logger
import app.steps.StepInfoStore
import com.ixrenix.dash.APP
import com.hjq.permissions.XXPermissions
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.max
import org.json.JSONObject

object GroupJumper {



    /**
     * 上次前台应用
     *
     * @param context
     */
    fun getLastForegroundPackage(context: Context): String? {

        var TopPackage = ""
        // Below API 22 this returns the empty string. From 22 on it returns null when no
        // foreground event is found.
        if (Build.VERSION.SDK_INT >= 22) {
            val calendar = Calendar.getInstance()
            // 结束时间
            val time2: Long = calendar.timeInMillis
            // The query window runs from one calendar month ago up to now.
            calendar.add(Calendar.MONTH, -1)
            // 开始时间
            val time1: Long = calendar.timeInMillis
            val mUsageStatsManager = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
            //查询一段时间内的事件
            val mUsageEvents = mUsageStatsManager.queryEvents(time1, time2)
            val event = UsageEvents.Event()
            var lastUsedAppPkg: String? = null
            // Each MOVE_TO_FOREGROUND event overwrites the candidate, so the package of the last
            // such event iterated is returned.
            while (mUsageEvents.hasNextEvent()) {
                mUsageEvents.getNextEvent(event)
                if (event.eventType == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                    lastUsedAppPkg = event.packageName
                }
            }
            return lastUsedAppPkg
        } else {
            TopPackage = ""
        }
        return TopPackage
    }

    fun reportPackageUseTime(context: Context, packageName: String, stepInfoId: String): Int {
        // Without the usage-stats permission, or below API 22, nothing is reported and 0 is
        // returned.
        if (XXPermissions.isGranted(context, "android.permission.PACKAGE_USAGE_STATS") && Build.VERSION.SDK_INT >= 22) {
            val timeStart = getTodayStartMillis()
            val beanList = StepInfoStore.findStepById(stepInfoId)
            var useTime = 0
            // A step not found in the store leaves its use time at 0.
            if (beanList != null) {
                useTime = beanList.useTime
            }
            val useTimeMMkv = MMKVUtils.getOfferTaskCount(stepInfoId)

            val mUsageStatsManager = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
            // Daily stats are queried from local midnight to now. If several entries match the
            // package, the last one in the list wins.
            val stats = mUsageStatsManager.queryUsageStats(
                UsageStatsManager.INTERVAL_DAILY, timeStart,
                System.currentTimeMillis()
            )
            var time: Long = 0
            var useTimeSystem = 0
            for (stat in stats) {
                if (stat.packageName == packageName) {
                    time = stat.totalTimeInForeground
                    // Foreground time is cut to whole seconds. For example, 125999 ms gives 125.
                    useTimeSystem = (stat.totalTimeInForeground / 1000).toInt()
                }
            }
            // A failure while building or sending the event is dropped, and the result below is
            // still returned.
            try {
                val jsonObject = JSONObject()
                jsonObject.put("gaid", MMKVUtils.gaid)
                jsonObject.put("userId", MMKVUtils.userId)
                jsonObject.put("packageName", packageName)
                jsonObject.put("totalTimeInForeground", time)
                jsonObject.put("useTimeDao", useTime.toString())
                jsonObject.put("useTimeSystem", useTimeSystem.toString())
                val data = jsonObject.toString()
                EventUtils.trackJsonEvent("getPackageUseTime", data)
            } catch (e:Exception) {
            }
            Logger.log("getPackageUseTime=useTimeDao=$useTime" + "_useTimeSystem=${useTimeSystem}_totalTimeInForeground=$time" + "_useTimeMMkv=$useTimeMMkv")
            // Returns the largest of the three counts. For example, stored 90, MMKV 60 and system
            // 125 give 125.
            return max(useTimeMMkv, max(useTime, useTimeSystem))
        }
        return 0
    }	/**
         * 获取今日凌晨0点的毫秒时间戳
         * @return
         */

    fun getTodayStartMillis(): Long {
        val today = Date()
        val millis: Long = today.time
        // millis plus the zone offset at that instant, modulo one day, is the time since local
        // midnight, and subtracting it gives local midnight. E.g. at 10:00 UTC in UTC+8 the result
        // is 16:00 UTC the day before, which is 00:00 local. getOffset includes daylight saving.
        val timeZone = TimeZone.getDefault()
        val millisOfToday = (millis + timeZone.getOffset(millis)) % (24 * 60 * 60 * 1000)
        var localTime = millis - millisOfToday
        return localTime
    }






    /**
     * 检测应用是否已安装
     */
    fun isPackageInstalled(packageName: String): Boolean {
        try {
            // From API 33 the PackageInfoFlags overload is used. A package that is not installed
            // makes getPackageInfo throw, which leads to false.
            var info = if (Build.VERSION.SDK_INT >= 33) APP.contextProvider.context.packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0)) else APP.contextProvider.context.packageManager.getPackageInfo(packageName, 0)
            if (info != null) return true
        } catch (e: Exception) {
        }
        return false
    }


    /**
     * 格式化时间
     */
    fun formatDuration(millis: Long, precision: Int): String {
        // Uses the same greedy split as formatDurationLocalized in DeviceInfo, but with short
        // English unit names and no check on precision. Zero always gives "0s".
        val unitNames = arrayOf("d", "h", "m", "s", "ms")
        var time = millis
        if (time == 0.toLong()) {
            return "0" + unitNames[3]
        }
        val sb = StringBuilder()
        if (time < 0) {
            sb.append("-")
            time = -time
        }
        val durations = intArrayOf(24 * 60 * 60 * 1000, 60 * 60 * 1000, 60 * 1000, 1000, 1)
        // For example, 3723000 at precision 4 gives "1h2m3s". If every allowed unit is 0, the
        // result is empty or just "-".
        for (i in 0 until precision) {
            if (time >= durations[i]) {
                val curValue = time / durations[i]
                time -= curValue * durations[i]
                sb.append(curValue).append(unitNames[i])
            }
        }
        return sb.toString()
    }

    fun launchApp(activity: Activity, packageName: String) {
        val mPackageManager: PackageManager = APP.contextProvider.context.packageManager
        val intent = mPackageManager.getLaunchIntentForPackage(packageName)
        activity.startActivity(intent)
    }

    fun openMarketPage() {
        try {
            val contextProvider = APP.contextProvider
            // Opens this app's own listing in the Play Store app. NEW_TASK lets startActivity work
            // from a context that is not an Activity, and any failure, such as the store being
            // absent, is swallowed.
            val uri = Uri.parse("market://details?id=" + contextProvider.context.packageName)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.setPackage("com.android.vending")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            contextProvider.context.startActivity(intent)
        } catch (e: Exception) {
        }
    }


    fun openGroupLink(context: Context, uriString: String) {
        Logger.log("进群连接：$uriString")
        try {
            val params = uriString.replace("https://", "")
            val browserIntent = Intent()
            browserIntent.data = Uri.parse("https://" + params)
            browserIntent.addCategory(Intent.CATEGORY_BROWSABLE)
            // BROWSABLE plus ACTION_VIEW lets any handler of the link open it. If no activity can
            // handle it, the exception is caught and printed.
            browserIntent.action = Intent.ACTION_VIEW
            context.startActivity(browserIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getCdmaCountryCode(): String? {
        try {
            // SystemProperties is reached by reflection, and its static get is invoked; the
            // receiver passed is ignored for a static method.
            val c = Class.forName("android.os.SystemProperties")
            val get = c.getMethod("get", String::class.java)
            val prop = get.invoke(c, "ro.cdma.home.operator.numeric") as String
            // The first three characters of the property are parsed as a number and matched below.
            // An empty, short or non-numeric value ends in a catch, and an unmatched number falls
            // through; both give null.
            val mcc = prop.substring(0, 3).toInt()
            when (mcc) {
                310, 311, 312, 316 -> return "US"
                330 -> return "PR"
                450 -> return "KR"
                414 -> return "MM"
                262 -> return "DE"
                460 -> return "CN"
                255 -> return "UA"
                434 -> return "UZ"
                232 -> return "AT"
                247 -> return "LV"
                204 -> return "NL"
                634 -> return "SD"
                619 -> return "SL"
                455 -> return "MO"
                283 -> return "AM"
                else -> {
                }
            }
        } catch (e: ClassNotFoundException) {
        } catch (e: NoSuchMethodException) {
        } catch (e: IllegalAccessException) {
        } catch (e: InvocationTargetException) {
        } catch (e: NullPointerException) {
        } catch (e: IndexOutOfBoundsException) {
        } catch (e: NumberFormatException) {
        }
        return null
    }

    fun getSimCountry(context: Context): String {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val simCountry = tm.simCountryIso
        // The SIM's ISO code is used only when it is exactly two letters, uppercased.
        if (simCountry != null && simCountry.length == 2) {
            return simCountry.uppercase(Locale.getDefault())
        } else {
            val network: String?
            network = if (tm.phoneType == TelephonyManager.PHONE_TYPE_CDMA) {
                // CDMA 机型从系统属性中读取 MCC
                getCdmaCountryCode()
            } else {
                tm.networkCountryIso
            }
            if (network != null && network.length == 2) {
                return network.uppercase(Locale.getDefault())
            } else {
                val locale =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) context.resources.configuration.getLocales()[0] else context.resources.configuration.locale
                val country = locale.country
                return if (country != null && country.length == 2) country.uppercase(Locale.getDefault()) else "US"
            }
        }
    }


    @Throws(IOException::class)
    fun copyAssetToCache(context: Context, fileName: String): File {
        // The asset is copied only when no cache file of that name exists, so an existing file is
        // returned as is. An IOException from opening or copying reaches the caller.
        val file = File(context.cacheDir, fileName)
        if (!file.exists()) {
            FileOutputStream(file).use { output ->
                context.assets.open(fileName).use { input ->
                    input.copyTo(output)
                }
            }
        }
        return file
    }
}
