/*
 * Holds the process-wide Application, starts the AppsFlyer and BI data SDKs, and answers which ad
 * platform AdPrefs has stored. application is set by init or initDataController; because it is
 * lateinit, reading it before either has run throws.
 */
package app.ads

import android.app.Application
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.ixrenix.dash.bi.DataController

object BusinessController {
    const val TAG = "BusinessController"

    lateinit var application: Application
        private set

    fun init(app: Application) {
        application = app
    }

    fun initAppsFlyer(
        application: Application,
        afKey: String,
        listener: AppsFlyerConversionListener?,
        debug: Boolean
    ) {
        // The SDK gets the key and conversion listener first; configuration and start follow on
        // the same instance.
        AppsFlyerLib.getInstance().init(afKey, listener, application)
        AppsFlyerLib.getInstance().apply {
            setMinTimeBetweenSessions(0)
            setDebugLog(debug)
            start(application)
        }
    }

    fun initDataController(
        app: Application,
        biId: String,
        isTest: Boolean,
        channel: String,
        serverUrl: String,
        initStateListener: DataController.InitStateListener
    ) {
        this.application = app
        DataController.initBi(app, biId, isTest, channel, serverUrl, initStateListener)
    }

    /**
     * With nothing stored, getPlatform returns "AD_MOB", so this check is true by default and the
     * MAX and NULL checks are false.
     */
    fun isAdMobNetwork() = AdPrefs.getPlatform() == "AD_MOB"

    fun isMaxNetwork() = AdPrefs.getPlatform() == "MAX"

    fun isNullNetwork() = AdPrefs.getPlatform() == "NULL"
}
