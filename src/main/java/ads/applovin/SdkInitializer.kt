/*
 * Sets the AppLovin SDK to MAX mediation and applies the verbose logging choice, then starts SDK
 * initialization, which reports its result to the listener passed in.
 */
package ads.applovin

import android.app.Application
import com.applovin.sdk.AppLovinSdk

object SdkInitializer {

    @JvmStatic
    fun initialize(application: Application, verboseLogging: Boolean, sdkInitStatusListener: AppLovinSdk.SdkInitializationListener) {
        val sdk = AppLovinSdk.getInstance(application)
        sdk.setMediationProvider("max")
        AppLovinSdk.getInstance(application.applicationContext).settings.setVerboseLogging(verboseLogging)
        AppLovinSdk.initializeSdk(application.applicationContext, sdkInitStatusListener)
    }
}
