package com.ixrenix.dash

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import ads.applovin.SdkInitializer
import app.ads.BusinessController
import app.analytics.AppConfig
import app.log.Logger
import app.net.HeaderInterceptor
import app.net.ResponseConverter
import app.net.ResponseDecryptor
import app.steps.StepInfoStore
import app.util.MMKVUtils
import com.appsflyer.AppsFlyerConversionListener
import com.drake.net.NetConfig
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.gson.Gson
import com.ixrenix.dash.bi.DataController
import com.ixrenix.dash.model.event.RefreshAFConvertStateEvent
import com.tencent.mmkv.MMKV
import com.blankj.utilcode.util.Utils
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.EventBus
import java.lang.ref.WeakReference
import kotlin.concurrent.thread

/**
 * The Application: keeps the process-wide context and Gson, tracks the activity in front, and sets
 * up at start what the rest of the app reads (storage, the network layer, the step store...).
 */
class APP : Application() {

    companion object {
        // The app's keys with the attribution and BI services.
        private const val AF_DEV_KEY = "dash"
        private const val BI_APP_ID = "dash"

        lateinit var instance: APP
            private set

        val INSTANCE: APP get() = instance

        val context: Context @JvmName("context") get() = instance

        fun getContext(): Context = instance

        fun appContext(): Context = instance.applicationContext

        /** Read as `APP.contextProvider.context`. */
        val contextProvider: Companion get() = this

        val gson = Gson()

        /**
         * Weak, so tracking never keeps a destroyed activity in memory.
         */
        private var current: WeakReference<Activity>? = null

        /**
         * The activity last resumed (or, before any resume, last created) and not destroyed since.
         */
        fun currentActivity(): Activity? = current?.get()
    }

    override fun onCreate() {
        super.onCreate()
        // Must come first: the context getters read this lateinit, and reading it before it is set
        // throws.
        instance = this
        // Registered before any activity can be created, so none goes untracked.
        registerActivityLifecycleCallbacks(ActivityTracker)
        // MMKV must be initialized before anything below, including the gaid thread, writes
        // through MMKVUtils.
        MMKV.initialize(this)
        // The device's advertising id, the server's key for this device (in every request's header and the token
        // refresh); the service is not to be called on the main thread.
        thread { MMKVUtils.gaid = AdvertisingIdClient.getAdvertisingIdInfo(this).id }
        // blankj's utils (app version, URIs) start here; on a device their merged provider does it.
        Utils.init(this)
        // The server address is the app's own setting (the debug menu changes it).
        NetConfig.host = AppConfig.debugUrl
        NetConfig.okHttpClient = OkHttpClient.Builder().addInterceptor(ResponseDecryptor(AppConfig.isDebug)).build()
        // One converter serves every request, so the refused-token set is shared app-wide.
        NetConfig.converter = ResponseConverter()
        NetConfig.requestInterceptor = HeaderInterceptor()
        StepInfoStore.init(this)
        BusinessController.init(this)
        BusinessController.initAppsFlyer(this, AF_DEV_KEY, ConversionListener, AppConfig.isDebug)
        BusinessController.initDataController(this, BI_APP_ID, AppConfig.isDebug, "google_play", AppConfig.debugUrl, BiInitListener)
        SdkInitializer.initialize(this, AppConfig.isDebug) {}
    }

    /**
     * The install's attribution: stored for the upload to the server (MMKVUtils.appAttributionInfo),
     * a paid install marked as "mediabuy", and the screens that depend on it told to refresh.
     */
    private object ConversionListener : AppsFlyerConversionListener {
        override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>) {
            // Only the exact value "Non-organic" counts as paid; a missing status is treated as
            // organic.
            val paid = conversionData["af_status"] == "Non-organic"
            MMKVUtils.appAttributionInfo = gson.toJson(conversionData)
            MMKVUtils.afSource = if (paid) "mediabuy" else "organic"
            MMKVUtils.isRicherAttribution = paid
            // Sticky, so screens that register after the data arrives still get the refresh.
            EventBus.getDefault().postSticky(RefreshAFConvertStateEvent())
        }

        override fun onConversionDataFail(error: String?) = Logger.e("conversion data: $error")
        override fun onAppOpenAttribution(attributionData: MutableMap<String, String>?) {}
        override fun onAttributionFailure(error: String?) = Logger.e("attribution: $error")
    }

    private object BiInitListener : DataController.InitStateListener {
        override fun onSuccess() {}
        override fun onError(state: String?) = Logger.e("BI init: $state")
    }

    private object ActivityTracker : ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // Set only when nothing is tracked, so an activity created behind a resumed one does
            // not replace it.
            if (currentActivity() == null) current = WeakReference(activity)
        }

        override fun onActivityResumed(activity: Activity) {
            // The latest resumed activity always wins.
            current = WeakReference(activity)
        }

        override fun onActivityDestroyed(activity: Activity) {
            // Identity check: destroying any other activity leaves the tracked one. After this,
            // currentActivity() is null until another activity is created or resumed.
            if (currentActivity() === activity) current = null
        }

        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }
}
