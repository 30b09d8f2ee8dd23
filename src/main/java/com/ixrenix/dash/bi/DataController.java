/*
 * Sets up the DataEye analytics SDK and exposes the Application and the SDK instance it stores.
 * initBi must run before getApplicationContext or getBiInstance, which return null until then. It
 * sets time calibration, the shared instance, a "channel" super property, and automatic install,
 * start, end and crash tracking. It also sends a first-time event checked against the Android ID
 * and registers an activity lifecycle callback. A JSON failure reports onError, but setup
 * continues, so onSuccess still follows.
 */
package com.ixrenix.dash.bi;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.Keep;

import cn.dataeye.android.DataEyeAnalyticsSDK;
import cn.dataeye.android.DataEyeFirstEvent;

import com.veltenia.sdk.bi.DataActivityLifecycleCallbacks;

import app.util.DeviceInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class DataController {
    /**
     * This field and sInstance are written only by initBi and read by the static getters.
     */
    private static Application sApplication;
    private static DataEyeAnalyticsSDK sInstance;
    @Keep
    public interface InitStateListener{
        void onSuccess();

        void onError(String state);

    }

    @SuppressLint("MissingPermission")
    public static void initBi(Application application,String appId,Boolean isDebug,String channel,String url, final InitStateListener initStateListener) {
        sApplication = application;
        DataEyeAnalyticsSDK.calibrateTimeWithNtp("time.windows.com");

        sInstance = DataEyeAnalyticsSDK.sharedInstance(sApplication, appId, url);
        /**
         * 设置是否打印日志
         */
        DataEyeAnalyticsSDK.enableTrackLog(isDebug);
        // If the put fails, the error is reported and the empty object is still set as the super
        // properties.
        JSONObject superProperty = new JSONObject();
        try {
            superProperty.put("channel", channel);
        } catch (JSONException exception) {
            if (initStateListener != null) {
                initStateListener.onError(exception.getLocalizedMessage());
            }
            exception.printStackTrace();
        }
        //设置通用属性
        sInstance.setSuperProperties(superProperty);

        List<DataEyeAnalyticsSDK.AutoTrackEventType> eventTypeList = new ArrayList<>();
        eventTypeList.add(DataEyeAnalyticsSDK.AutoTrackEventType.APP_INSTALL);
        eventTypeList.add(DataEyeAnalyticsSDK.AutoTrackEventType.APP_START);
        eventTypeList.add(DataEyeAnalyticsSDK.AutoTrackEventType.APP_END);
        eventTypeList.add(DataEyeAnalyticsSDK.AutoTrackEventType.APP_CRASH);
        sInstance.enableAutoTrack(eventTypeList);

        // Without an Android ID, the USER_FIRST event is skipped entirely, because its check id
        // would be empty.
        if (!TextUtils.isEmpty(DeviceInfo.getAndroidId(sApplication))) {//检查码不能为空
            try {
                JSONObject properties = new JSONObject();
                properties.put("INT_PROPERTY", 0);

                /**
                 * 首次事件的属性：app_version_code，process_name
                 */
                properties.put("app_version_code", DeviceInfo.getVersionCode(sApplication));
                properties.put("process_name", DeviceInfo.getCurrentProcessName(sApplication));

                //要记录首次的自定义事件
                DataEyeFirstEvent dataEyeFirstEvent = new DataEyeFirstEvent("USER_FIRST", properties);
                // The Android ID serves as the check id that ties the first-time event to this
                // device.
                dataEyeFirstEvent.setFirstCheckId(DeviceInfo.getAndroidId(sApplication));
                sInstance.track(dataEyeFirstEvent);//记录首次事件
                // Flushes straight after tracking, so the first-time event is not left waiting in
                // the queue.
                sInstance.flush();
            } catch (JSONException exception) {
                if (initStateListener != null) {
                    initStateListener.onError(exception.getLocalizedMessage());
                }
                exception.printStackTrace();
            }
        }
        // The callback is given the already-created instance, so the order of these steps matters.
        sApplication.registerActivityLifecycleCallbacks(new DataActivityLifecycleCallbacks(sInstance, sApplication.getPackageName()));
        if (initStateListener != null) {
            initStateListener.onSuccess();
        }
    }

    public static Application getApplicationContext() {
        return sApplication;
    }

    public static DataEyeAnalyticsSDK getBiInstance() {
        return sInstance;
    }
}
