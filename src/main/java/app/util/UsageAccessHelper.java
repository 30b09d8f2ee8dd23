/*
 * Finds the package of the app currently in the foreground by reading usage statistics.
 * getForegroundPackage first checks hasUsageAccess and, if asked, sends the user to the settings
 * screen to grant access. Before Android 10 it sorts per-app UsageStats from the last ten minutes
 * and reads a last-event field by reflection. From Android 10 it scans the raw usage events for
 * the newest move-to-foreground. A null result means access is missing or no foreground event was
 * found.
 */
package app.util;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;

import app.log.Logger;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

public class UsageAccessHelper {
    public static final String TAG = "b";

    //------------------------ aboutUsageStatsManager start ------------------------//
    // getForegroundPackage 前，要判断有没“有权查询使用情况”权限

    // 检测有没“有权查询使用情况”权限
    public static boolean hasUsageAccess(Context context) {
        // The app op is checked for this app's own uid and package, and the call returns a mode
        // instead of throwing when access is denied.
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
        boolean granted;
        // MODE_DEFAULT gives no verdict, so the manifest permission check decides. Any other mode
        // counts as granted only when it is MODE_ALLOWED.
        if (mode == AppOpsManager.MODE_DEFAULT) {
            granted = context.checkCallingOrSelfPermission(Manifest.permission.PACKAGE_USAGE_STATS) == PackageManager.PERMISSION_GRANTED;
        } else {
            granted = (mode == AppOpsManager.MODE_ALLOWED);
        }
        return granted;
    }

    public static String getForegroundPackage(Context context, boolean promptUserForAccess) {
        int sdkVersion = Build.VERSION.SDK_INT;
        if (hasUsageAccess(context)) {
            UsageStatsManager mUsageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
            final long now = System.currentTimeMillis();
            // The window is 1000*60*10 = 600000 ms, so an app last brought forward before then is
            // not found.
            final long beginTime = now - 1000 * 60 * 10; // 取前10分钟
            if (sdkVersion < Build.VERSION_CODES.Q) {
                final List<UsageStats> statsList = mUsageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, beginTime, now);
                // Sorting puts the newest last time stamp first, so the first entry whose last
                // event is a foreground move is returned.
                Collections.sort(statsList, new UsageStatsComparator());
                try {
                    // getField finds only public fields. If no such field exists,
                    // NoSuchFieldException is swallowed and the method falls through to return
                    // null.
                    Field lastEventField = UsageStats.class.getField("mLastEvent");
                    if (lastEventField != null) {
                        for (UsageStats usageStats : statsList) {
                            int lastEvent;
                            try {
                                lastEvent = lastEventField.getInt(usageStats);
                                if (lastEvent == UsageEvents.Event.MOVE_TO_FOREGROUND) { // last_resume
                                    return usageStats.getPackageName();
                                }
                            } catch (IllegalAccessException e) {
                            }
                        }
                    }
                } catch (NoSuchFieldException e) {
                }
            } else { // android 10, api 29
                UsageEvents usageEvents = mUsageStatsManager.queryEvents(beginTime, now);
                // Events are keyed by time stamp, so events sharing a time stamp keep only the
                // last one read.
                TreeMap<Long, UsageEvents.Event> sortedEvents = new TreeMap<>();
                if (usageEvents != null) {
                    while (usageEvents.hasNextEvent()) {
                        UsageEvents.Event event = new UsageEvents.Event();
                        boolean r = usageEvents.getNextEvent(event);
                        if (r) {
                            sortedEvents.put(event.getTimeStamp(), event);  // 大的在后面
                        }
                    }
                } else {
                    Logger.log("usageEvents is null");
                }
                if (!sortedEvents.isEmpty()) {
                    // Returns the first foreground event met while walking from newest to oldest,
                    // which is the latest app brought forward in the window.
                    Iterator<Long> timestamps = sortedEvents.navigableKeySet().descendingIterator(); // 有序TreeMap 大的在后面，所以从后面取
                    while (timestamps.hasNext()) {
                        UsageEvents.Event lastEvent = sortedEvents.get(timestamps.next());
                        if (lastEvent != null && lastEvent.getEventType() == UsageEvents.Event.MOVE_TO_FOREGROUND) { // 前台类型
                            return lastEvent.getPackageName();
                        }
                    }
                }
            }
        } else {
            // Without access the result is null either way; the settings screen opens only when
            // the caller asks for it.
            if (promptUserForAccess){
                openUsageAccessSettings(context);
            }
        }
        return null;
    }

    // 打开“有权查询使用情况”设置页面
    public static void openUsageAccessSettings(Context context) {
        try {
            Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            // An Activity can receive a result for request code 409. Any other Context needs
            // FLAG_ACTIVITY_NEW_TASK to start an activity outside a task.
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                activity.startActivityForResult(intent, 409);
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } catch (ActivityNotFoundException e) {
            Logger.log("Start usage access settings activity fail." + e);
        }
    }

    /**
     * Sorts UsageStats by getLastTimeStamp in descending order. For example, stamps 5 and 9 sort
     * as 9 then 5, and equal stamps compare as 0.
     */
    public static class UsageStatsComparator implements Comparator<UsageStats> {
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public int compare(UsageStats lhs, UsageStats rhs) {
            final long lhsTime = lhs.getLastTimeStamp();
            final long rhsTime = rhs.getLastTimeStamp();
            if (lhsTime > rhsTime) {
                return -1;
            } else if (lhsTime < rhsTime) {
                return 1;
            } else {
                return 0;
            }
        }
    }
    //------------------------ aboutUsageStatsManager end ------------------------//
}
