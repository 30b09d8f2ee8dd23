package com.ixrenix.dash

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import ads.applovin.SdkInitializer
import app.ads.BusinessController
import app.analytics.AppConfig
import app.net.HeaderInterceptor
import app.net.ResponseConverter
import app.net.ResponseDecryptor
import com.drake.net.NetConfig
import com.google.gson.Gson
import com.ixrenix.dash.bi.DataController
import com.tencent.mmkv.MMKV
import okhttp3.OkHttpClient
import java.lang.ref.WeakReference

/**
 * The Application: keeps the process-wide context and Gson, tracks the activity in front, and sets
 * up at start what the rest of the app reads (storage, the network layer, the step store...).
 */
class APP : Application() {

    companion object {
        lateinit var instance: APP
            private set

        val INSTANCE: APP get() = instance

        val context: Context @JvmName("context") get() = instance

        fun getContext(): Context = instance

        fun appContext(): Context = instance.applicationContext

        /** Read as `APP.contextProvider.context`. */
        val contextProvider: Companion get() = this

        val gson = Gson()

        private var current: WeakReference<Activity>? = null

        /**
         * The activity last resumed (or, before any resume, last created) and not destroyed since.
         */
        fun currentActivity(): Activity? = current?.get()
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        registerActivityLifecycleCallbacks(ActivityTracker)
        MMKV.initialize(this)
        // The server address is the app's own setting (the debug menu changes it).
        NetConfig.host = AppConfig.debugUrl
        NetConfig.okHttpClient = OkHttpClient.Builder().addInterceptor(ResponseDecryptor(AppConfig.isDebug)).build()
        NetConfig.converter = ResponseConverter()
        NetConfig.requestInterceptor = HeaderInterceptor()
        // Analytics (the BI tracker, AppsFlyer) and ads start with the app.
        BusinessController.initDataController(this, "YOUR_BI_APP_ID", AppConfig.isDebug, "google_play", AppConfig.debugUrl, BiStateListener)
        BusinessController.initAppsFlyer(this, "YOUR_AF_DEV_KEY", null, AppConfig.isDebug)
        SdkInitializer.initialize(this, AppConfig.isDebug) {}
    }

    private object BiStateListener : DataController.InitStateListener {
        override fun onSuccess() {}
        override fun onError(state: String) {}
    }

    private object ActivityTracker : ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            if (currentActivity() == null) current = WeakReference(activity)
        }

        override fun onActivityResumed(activity: Activity) {
            current = WeakReference(activity)
        }

        override fun onActivityDestroyed(activity: Activity) {
            if (currentActivity() === activity) current = null
        }

        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }
}
